package unnamed;

import java.util.List;

public class IntegerKeyframeAnimator extends Ba<Integer> {
  public IntegerKeyframeAnimator(List<Qc<Integer>> keyframes) {
    super(keyframes);
  }

  /**
   * Returns the interpolated value for the current keyframe and progress.
   */
  public int getCurrentIntValue() {
    Qc<Integer> keyframe = a();
    float progress = c();
    return interpolateValue(keyframe, progress);
  }

  /**
   * Uses the same path as getCurrentIntValue, so both return the same value.
   */
  @Override
  public Integer a(Qc<Integer> keyframe, float keyframeProgress) {
    return interpolateValue(keyframe, keyframeProgress);
  }

  /**
   * Gets the value for the given progress, factoring in this animator's value callback.
   */
  public int interpolateValue(Qc<Integer> keyframe, float progress) {
    // Both keyframe values must be set, or this throws.
    if (keyframe.b == null || keyframe.c == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    // A non-null result from e_2 wins; a null result falls back to Oc.a.
    if (e_2 != null) {

      Integer value = (Integer) e_2.a(keyframe.e, keyframe.f, keyframe.b, keyframe.c,
          progress, d(), e());
      if (value != null) {
        return value;
      }
    }
    return Oc.a(keyframe.f(), keyframe.c(), progress);
  }
}
