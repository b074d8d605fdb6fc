/*
 * Holds the two control points and end point of one cubic curve segment as mutable PointF objects
 * that the setters change in place.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY) public class CurveSegment {
  public final PointF control1;
  public final PointF control2;
  public final PointF end;

  public CurveSegment() {
    control1 = new PointF();
    control2 = new PointF();
    end = new PointF();
  }

  /**
   * Keeps the given points by reference, so later setters also change the caller's PointF objects.
   */
  public CurveSegment(PointF control1, PointF control2, PointF end) {
    this.control1 = control1;
    this.control2 = control2;
    this.end = end;
  }

  public void setControl1(float control1X, float control1Y) {
    control1.set(control1X, control1Y);
  }

  public void setControl2(float control2X, float control2Y) {
    control2.set(control2X, control2Y);
  }

  public void setEnd(float endX, float endY) {
    end.set(endX, endY);
  }

  /**
   * Returns the stored object itself; changing it changes this segment.
   */
  public PointF getControl1() {
    return control1;
  }

  public PointF getControl2() {
    return control2;
  }

  public PointF getEnd() {
    return end;
  }
}
