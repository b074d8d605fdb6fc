/*
 * Relies on BaseKeyframeValues to hold the keyframe list. createAnimation wraps the inherited
 * values field in a new PointKeyframeAnimation on every call, so each caller gets its own
 * animation object over that list.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.PointF;

import java.util.List;

/**
 * Point-valued keyframes, animated through an PointKeyframeAnimation built over the same keyframe list.
 */
public class PointFKeyframeAnimation extends BaseKeyframeValues<PointF, PointF> {

  public PointFKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new PointKeyframeAnimation(values);
  }
}
