package unnamed;

import com.airbnb.lottie.animation.content.Content;
import android.graphics.Path;

/**
 * Interface that shapes, which have path, must implement.
 *
 */
public interface PathShape extends Content {
  /**
   * Returns the shape's outline as an android.graphics.Path.
   */
  Path getPath();
}
