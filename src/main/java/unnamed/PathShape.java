package unnamed;

import android.graphics.Path;

/**
 * Interface that shapes, which have path, must implement.
 *
 */
public interface PathShape extends ContentItem {
  /**
   * Returns the shape's outline as an android.graphics.Path.
   */
  Path getPath();
}
