/*
 * Keeps one ColorStopBuffer, sized from the first keyframe's b (zero if b is null). Each
 * interpolate call overwrites it by lerping from a keyframe's b to its c and returns that same
 * instance.
 */
package unnamed;

import java.util.List;

public class ValueColorInterpolator extends BaseKeyframeAnimator<ColorStopBuffer> {
  public final ColorStopBuffer buffer;

  public ValueColorInterpolator(List<Qc<ColorStopBuffer>> keyframes) {
    super(keyframes);
    final ColorStopBuffer startValue = keyframes.get(0).b;
    final int length = startValue == null ? 0 : startValue.getSize();
    buffer = new ColorStopBuffer(new float[length], new int[length]);
  }

  @Override
  public ColorStopBuffer interpolate(Qc<ColorStopBuffer> keyframe, float keyframeProgress) {
    buffer.lerp(keyframe.b, keyframe.c, keyframeProgress);
    return buffer;
  }
}
