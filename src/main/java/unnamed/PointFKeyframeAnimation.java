package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * Point-valued keyframes, animated through an Fa built over the same keyframe list.
 */
public class PointFKeyframeAnimation extends BaseKeyframeValues<PointF, PointF> {

  public PointFKeyframeAnimation(List<Qc<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public wa<PointF, PointF> createAnimation() {
    return new Fa(keyframes);
  }
}
