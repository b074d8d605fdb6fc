package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * A point whose x and y come from separate animatables, combined into one animation by a().
 */
public class AnimatableSplitDimensionPathValue implements ib<PointF, PointF> {
  public final Ya xAnimatable;
  public final Ya yAnimatable;

  public AnimatableSplitDimensionPathValue(Ya xAnimatable, Ya yAnimatable) {
    this.xAnimatable = xAnimatable;
    this.yAnimatable = yAnimatable;
  }

  @Override
  public wa<PointF, PointF> a() {
    return new Ia(xAnimatable.a(), yAnimatable.a());
  }

  @Override
  public List<Qc<PointF>> b() {
    // Keyframes exist only per axis, so no combined list can be returned.
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override
  public boolean c() {
    // True only when both axes report true.
    return xAnimatable.c() && yAnimatable.c();
  }
}
