/*
 * Strokes a path with an animated linear or radial gradient shader. The constructor passes cap,
 * join, miter, opacity, width and dash settings to BaseStrokeContent, creates animations for the
 * color stops and the start and end points, registers this object as their update listener and
 * adds them to the layer. Each draw fetches or builds a gradient keyed on the three animations'
 * quantized progress, installs it on the paint and lets the superclass stroke. A GRADIENT_COLOR
 * callback can replace the colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

public class GradientFillContent2 extends BaseStrokeContent {
  public final String name;
  public final boolean hidden;
  public final GradientType gradientType;
  public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  public final RectF boundsRect = new RectF();
  public final int cacheSteps;
  public final BaseKeyframeAnimation<ColorStopBuffer, ColorStopBuffer> colorStops;
  public final BaseKeyframeAnimation<PointF, PointF> startPoint;
  public final BaseKeyframeAnimation<PointF, PointF> endPoint;
  @Nullable public ValueCallbackKeyframeAnimation<Integer[], Integer[]> colorCallback;

  public GradientFillContent2(LottieDrawable lottieDrawable, BaseLayer layer, GradientStroke fill) {
    super(
            lottieDrawable,
            layer,
            fill.getCapType().toPaintCap(),
            fill.getJoinType().toPaintJoin(),
            fill.getMiterLimit(),
            fill.getOpacity(),
            fill.getWidth(),
            fill.getLineDashPattern(),
            fill.getDashOffset());
    name = fill.getName();
    gradientType = fill.getGradientType();
    hidden = fill.isHidden();
    // Sets the number of progress buckets per animation for the gradient cache: the duration
    // divided by 32, truncated. A duration of 1000 gives 31. Any duration under 32 gives 0, so
    // every key is 17 and one gradient per type is reused.
    cacheSteps = (int) (lottieDrawable.getComposition().getDuration() / 32f);

    colorStops = fill.getGradientColor().createAnimation();
    colorStops.addUpdateListener(this);
    layer.addAnimation(colorStops);

    startPoint = fill.getStartPoint().createAnimation();
    startPoint.addUpdateListener(this);
    layer.addAnimation(startPoint);

    endPoint = fill.getEndPoint().createAnimation();
    endPoint.addUpdateListener(this);
    layer.addAnimation(endPoint);
  }


  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    getBounds(boundsRect, parentMatrix, false);

    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = createLinearGradient();
    } else {
      shader = createRadialGradient();
    }
    // The local matrix is reset on every draw, including for cached shaders, so gradient points
    // stay in layer space and follow the current parent matrix.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);

    super.draw(canvas, parentMatrix, parentAlpha);
  }

  /**
   * Rounds each progress times cacheSteps to a bucket and folds each non-zero bucket in as hash *
   * 31 * bucket. With cacheSteps 31, start 0.5, end 0 and colors 1.0, the buckets are 16, 0 and
   * 31, giving 17*31*16 = 8432, then 8432*31*31 = 8103152.
   */
  public final int getCacheKey() {
    int startPointProgress = Math.round(startPoint.getProgress() * cacheSteps);
    int endPointProgress = Math.round(endPoint.getProgress() * cacheSteps);
    int colorProgress = Math.round(colorStops.getProgress() * cacheSteps);
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  /**
   * Returns the cached gradient for the current key. Otherwise it builds one from the current
   * start, end and color values, clamps colors beyond the start-to-end span, and caches it.
   */
  public final LinearGradient createLinearGradient() {
    int gradientHash = getCacheKey();
    LinearGradient gradient = linearGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = this.startPoint.getValue();
    PointF endPoint = this.endPoint.getValue();
    ColorStopBuffer colorStops = this.colorStops.getValue();
    gradient =
            new LinearGradient(
                    startPoint.x,
                    startPoint.y,
                    endPoint.x,
                    endPoint.y,
                    resolveColors(colorStops.getColors()),
                    colorStops.getPositions(),
                    Shader.TileMode.CLAMP);

    linearGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  public final RadialGradient createRadialGradient() {
    int gradientHash = getCacheKey();
    RadialGradient gradient = radialGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = this.startPoint.getValue();
    PointF endPoint = this.endPoint.getValue();
    ColorStopBuffer colorStops = this.colorStops.getValue();
    float x0 = startPoint.x;
    float y0 = startPoint.y;
    float x1 = endPoint.x;
    float y1 = endPoint.y;
    // The radius is the start-to-end distance, so the end point only sets the size: start (0,0)
    // and end (3,4) give 5. A zero distance becomes Float.MIN_VALUE because RadialGradient rejects
    // a radius that is not positive.
    float r = (float) Math.hypot(x1 - x0, y1 - y0);
    if (r <= 0) {
      r = Float.MIN_VALUE;
    }
    gradient =
            new RadialGradient(
                    x0,
                    y0,
                    r,
                    resolveColors(colorStops.getColors()),
                    colorStops.getPositions(),
                    Shader.TileMode.CLAMP);

    radialGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  @Override public String getName() {
    return name;
  }

  /**
   * With a color callback set, its values replace the stop colors. If the lengths match, they are
   * written into the given array; otherwise a new array of the callback's length is returned.
   * Without a callback, the input comes back unchanged.
   */
  public final int[] resolveColors(int[] colors) {
    if (colorCallback != null) {
      Integer[] callbackColors = colorCallback.getValue();

      if (colors.length == callbackColors.length) {
        // Fast path
        for (int i = 0; i < colors.length; i++) {
          colors[i] = callbackColors[i];
        }
      } else {
        colors = new int[callbackColors.length];
        for (int i = 0; i < callbackColors.length; i++) {
          colors[i] = callbackColors[i];
        }
      }
    }
    return colors;
  }

  /**
   * The previous color callback animation is removed from the layer before it is replaced. A null
   * callback clears the override, so stop colors come from the animation again. The cast assumes a
   * GRADIENT_COLOR callback supplies Integer[].
   */
  @Override public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    if (property == LottieProperty.GRADIENT_COLOR) {
      if (colorCallback != null) {
        layer.removeAnimation(colorCallback);
      }

      if (callback == null) {
        colorCallback = null;
      } else {
        colorCallback = new ValueCallbackKeyframeAnimation<Integer[], Integer[]>((LottieValueCallback<Integer[]>) callback);
        colorCallback.addUpdateListener(this);
        layer.addAnimation(colorCallback);
      }
    }
  }
}
