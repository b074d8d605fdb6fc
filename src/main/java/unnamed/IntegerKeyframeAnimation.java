/*
 * Wraps a list of integer keyframes and, when asked, builds a Lottie IntegerKeyframeAnimation over
 * the inherited values.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeValues<Integer, Integer> {

  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation(values);
  }
}
