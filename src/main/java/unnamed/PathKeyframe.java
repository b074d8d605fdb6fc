/*
 * A Lottie point keyframe that also precomputes a Path from its start value to its end value,
 * using the control points of the source keyframe. The path is built once in the constructor, and
 * getPath returns it.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {

  public final Keyframe<PointF> sourceKeyframe;
  @Nullable public Path path;

  public PathKeyframe(LottieComposition composition, Keyframe<PointF> sourceKeyframe) {
    super(composition, sourceKeyframe.startValue, sourceKeyframe.endValue,
        sourceKeyframe.interpolator, sourceKeyframe.startFrame, sourceKeyframe.endFrame);
    this.sourceKeyframe = sourceKeyframe;
    createPath();
  }

  public void createPath() {
    // Start and end count as the same point when equals(x, y) matches. For example, (3,4) to (3,4)
    // builds no path, so path stays null, as it also does when endValue is null.
    boolean isPathDone = endValue != null && startValue != null &&
        startValue.equals(endValue.x, endValue.y);
    if (endValue != null && !isPathDone) {
      path = Utils.createPath(startValue, endValue,
          sourceKeyframe.pathCp1, sourceKeyframe.pathCp2);
    }
  }


  public @Nullable Path getPath() {
    return path;
  }
}
