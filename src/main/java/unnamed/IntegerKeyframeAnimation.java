package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeValues<Integer, Integer> {

  /**
   * The keyframes are stored as values and reused for every animator.
   */
  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<Integer, Integer> createKeyframeAnimation() {
    // Each call builds a new animator over the same keyframes.
    return new IntegerKeyframeAnimator(values);
  }
}
