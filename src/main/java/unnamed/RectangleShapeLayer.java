/*
 * Animation layer that fills a solid rectangle of the model's width, height and color. Bounds come
 * from mapping that rectangle through the inherited bounds matrix. Drawing maps its four corners
 * through the parent matrix, builds a closed path and fills it with an alpha combined from the
 * color, the transform opacity and the parent. A COLOR_FILTER value callback can attach a filter
 * that is applied on each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

public class RectangleShapeLayer extends BaseLayer {
  public final RectF rect = new RectF();
  public final Paint paint = new AntiAliasPaint();
  public final float[] points = new float[8];
  public final Path path = new Path();
  @Nullable
  public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  public final Blend layerModel;

  public RectangleShapeLayer(LottieDrawable lottieDrawable, Blend layerModel) {
    super(lottieDrawable, layerModel);
    this.layerModel = layerModel;
    paint.setAlpha(0);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(layerModel.getColor());
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    rect.set(0, 0, layerModel.getWidth(), layerModel.getHeight());
    boundsMatrix.mapRect(rect);
    outBounds.set(rect);
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    int alpha = Color.alpha(layerModel.getColor());
    // A fully transparent color skips all work, including the opacity lookup.
    if (alpha == 0) {
      return;
    }
    int opacity = transform.getOpacity() == null ? 100 : transform.getOpacity().getValue();
    // Example: parentAlpha 255, color alpha 255 and opacity 50 give 1 * (1 * 0.5) * 255 = 127.5,
    // truncated to 127; a missing opacity counts as 100.
    int paintAlpha = (int) (parentAlpha / 255f * (alpha / 255f * opacity / 100f) * 255);
    paint.setAlpha(paintAlpha);
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    if (paintAlpha > 0) {
      points[0] = 0;
      points[1] = 0;
      points[2] = layerModel.getWidth();
      points[3] = 0;
      points[4] = layerModel.getWidth();
      points[5] = layerModel.getHeight();
      points[6] = 0;
      points[7] = layerModel.getHeight();
      // Corners are mapped one by one instead of with mapRect, so rotation or skew in the matrix
      // still yields the true quadrilateral.
      parentMatrix.mapPoints(points);

      path.reset();
      path.moveTo(points[0], points[1]);
      path.lineTo(points[2], points[3]);
      path.lineTo(points[4], points[5]);
      path.lineTo(points[6], points[7]);
      path.lineTo(points[0], points[1]);
      path.close();

      canvas.drawPath(path, paint);
    }
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    if (property == LottieProperty.COLOR_FILTER) {
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        // A null callback clears the filter animation; otherwise the callback is wrapped so that
        // getValue asks it for the filter.
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
      }
    }
  }
}
