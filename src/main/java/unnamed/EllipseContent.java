/*
 * Builds and caches the Path of an animated ellipse: size and position come from two keyframe
 * animations handed to the layer, and a change in either marks the cached path stale and asks the
 * drawable to redraw. getPath rebuilds the path lazily from four cubic Bézier quarter arcs, moves
 * it to the animated position and passes it to the trim-path collector. Trim paths with
 * SIMULTANEOUSLY mode that come earlier in the content list are collected by the two-list a
 * method, and value callbacks can override the size or position animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.List;

public class EllipseContent implements na, wa.a, ja {
  /**
   * Set to false by every animation change; getPath rebuilds the path only while it is false.
   */
  public boolean pathValid;
  public final Path path = new Path();
  public aa trimPathsCollector = new aa();
  public final String name;
  public final H drawable;
  public final wa<?, PointF> sizeAnimation;
  public final wa<?, PointF> positionAnimation;
  public final kb shape;

  public EllipseContent(H drawable, Eb layer, kb ellipseShape) {
    name = ellipseShape.a();
    this.drawable = drawable;
    sizeAnimation = ellipseShape.c().a();
    positionAnimation = ellipseShape.b().a();
    shape = ellipseShape;

    // Both animations go to the layer and then get this object as listener, so a change in either
    // calls a(), which invalidates the path.
    layer.a(sizeAnimation);
    layer.a(positionAnimation);

    sizeAnimation.a(this);
    positionAnimation.a(this);
  }

  @Override
  public void a() {
    invalidate();
  }

  public final void invalidate() {
    pathValid = false;
    // The flag is cleared before invalidateSelf so the redraw that follows sees a rebuilt path.
    drawable.invalidateSelf();
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return path;
    }

    path.reset();

    // When shape.d() is true the path stays empty but is still marked valid, so it is not rebuilt
    // until the next animation change.
    if (shape.d()) {
      pathValid = true;
      return path;
    }

    PointF size = sizeAnimation.g();

    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;

    // control point distance for approximating a quarter ellipse with a cubic curve
    float cp = 0.55228f;
    // E.g. a 100 by 60 size gives halves 50 and 30 and control offsets of about 27.6 and 16.6.
    float cpWidth = halfWidth * cp;
    float cpHeight = halfHeight * cp;

    path.reset();

    // shape.e() picks the drawing direction: this branch runs from the top point to the left,
    // bottom and right and back to the top, while the else branch runs top, right, bottom, left;
    // both start and end at the top.
    if (shape.e()) {
      path.moveTo(0, -halfHeight);

      path.cubicTo(0 - cpWidth, -halfHeight, -halfWidth, 0 - cpHeight,
                 -halfWidth, 0);

      path.cubicTo(-halfWidth, 0 + cpHeight, 0 - cpWidth, halfHeight, 0, halfHeight);

      path.cubicTo(0 + cpWidth, halfHeight, halfWidth, 0 + cpHeight, halfWidth, 0);

      path.cubicTo(halfWidth, 0 - cpHeight, 0 + cpWidth, -halfHeight, 0, -halfHeight);
    } else {
      path.moveTo(0, -halfHeight);

      path.cubicTo(0 + cpWidth, -halfHeight, halfWidth, 0 - cpHeight, halfWidth, 0);

      path.cubicTo(halfWidth, 0 + cpHeight, 0 + cpWidth, halfHeight, 0, halfHeight);

      path.cubicTo(0 - cpWidth, halfHeight, -halfWidth, 0 + cpHeight, -halfWidth, 0);

      path.cubicTo(-halfWidth, 0 - cpHeight, 0 - cpWidth, -halfHeight, 0, -halfHeight);
    }

    PointF position = positionAnimation.g();
    // The arcs are built around the origin, so offsetting by the animated position moves the
    // ellipse's centre there.
    path.offset(position.x, position.y);
    path.close();

    // Trim paths are applied only after offsetting and closing, so they see the final geometry.
    trimPathsCollector.a(path);

    pathValid = true;
    return path;
  }

  @Override
  public void a(List<ba> contentsBefore, List<ba> contentsAfter) {
    // Only trim paths placed before this content with SIMULTANEOUSLY mode are collected;
    // contentsAfter is not read.
    for (int i = 0; i < contentsBefore.size(); i++) {
      ba content = contentsBefore.get(i);
      if (content instanceof ua) {
        ua trimPath = (ua) content;
        if (trimPath.e() == Bb.a.SIMULTANEOUSLY) {
          trimPathsCollector.a(trimPath);
          trimPath.a(this);
        }
      }
    }
  }

  @Override
  public void a(Sa keyPath, int depth, List<Sa> accumulator,
                                   Sa currentPartialKeyPath) {
    Oc.a(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public <T> void a(T property, @Nullable Sc<T> callback) {
    // Only M.g and M.j are handled, routed to the size and position animations respectively; any
    // other property is ignored, and a null callback is passed on as it is.
    if (property == M.g) {
      sizeAnimation.a((Sc<PointF>) callback);
    } else if (property == M.j) {
      positionAnimation.a((Sc<PointF>) callback);
    }
  }
}
