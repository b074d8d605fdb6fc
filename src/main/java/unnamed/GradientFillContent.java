/*
 * Fills the merged outline of sibling PathShape contents with a linear or radial gradient for one
 * layer. Four keyframe animations drive it: colors, opacity, start point and end point. Each is
 * registered with the layer and reports changes to onValueChanged, which invalidates the drawable
 * so the next draw picks up new values. draw rebuilds the path under the parent matrix and takes a
 * shader from a per-type cache keyed by computeCacheKey. Value callbacks can take over opacity,
 * add a color filter, or replace the gradient colors through resolveColors.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, ValueHolder {
  public final BaseLayer layer;
  /**
   * Both caches are keyed by computeCacheKey, and the shown code never removes their entries.
   */
  public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  public final Path path = new Path();
  public final Paint paint = new LPaint(Paint.ANTI_ALIAS_FLAG);
  public final RectF bounds = new RectF();
  public final List<PathShape> pathContents = new ArrayList<>();
  public final GradientType gradientType;
  public final int colorStopCount;
  public final BaseKeyframeAnimation<GradientColor, GradientColor> gradientColorAnimation;
  public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
  public final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
  public final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;
  public final LottieDrawable lottieDrawable;
  @Nullable public ValueCallbackKeyframeAnimation colorCallbackAnimation;
  @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  @NonNull public final String name;
  public final boolean hidden;

  @SuppressWarnings("unchecked")
  public GradientFillContent(
      LottieDrawable lottieDrawable, BaseLayer layer, GradientFill fillJsonAnimation) {
    this.layer = layer;
    name = fillJsonAnimation.getName();
    hidden = fillJsonAnimation.isHidden();
    this.lottieDrawable = lottieDrawable;
    gradientType = fillJsonAnimation.getGradientType();
    path.setFillType(fillJsonAnimation.getFillType());
    // This is the number of steps each progress value is quantized into for the cache key; a
    // duration of 1000 gives 31.
    colorStopCount = (int) (lottieDrawable.getComposition().getDuration() / 32f);

    gradientColorAnimation = fillJsonAnimation.getGradientColor().createAnimation();
    gradientColorAnimation.addUpdateListener(this);
    layer.addAnimation(gradientColorAnimation);

    opacityAnimation = fillJsonAnimation.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);

    startPointAnimation = fillJsonAnimation.getStartPoint().createAnimation();
    startPointAnimation.addUpdateListener(this);
    layer.addAnimation(startPointAnimation);

    endPointAnimation = fillJsonAnimation.getEndPoint().createAnimation();
    endPointAnimation.addUpdateListener(this);
    layer.addAnimation(endPointAnimation);
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  /**
   * Builds a cache key from the start point, end point and color progress, each scaled by
   * colorStopCount and rounded.
   */
  public final int computeCacheKey() {
    int startPointProgress = Math.round(startPointAnimation.getProgress() * colorStopCount);
    int endPointProgress = Math.round(endPointAnimation.getProgress() * colorStopCount);
    int colorProgress = Math.round(gradientColorAnimation.getProgress() * colorStopCount);
    // Example with colorStopCount 31: start progress 0.5 rounds to 16 and gives 17*31*16 = 8432;
    // end progress 0 is skipped; color progress 1.0 gives 31, so 8432*31*31 = 8103152.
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

  public final LinearGradient createLinearGradient() {
    int hash = computeCacheKey();
    LinearGradient gradient = linearGradientCache.get(hash);
    if (gradient != null) {
      return gradient;
    }
    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColorBuffer = gradientColorAnimation.getValue();
    // When a gradient-color callback is set, resolveColors may write over the array returned by
    // getColors rather than a copy.
    int[] gradientPositions = resolveColors(gradientColorBuffer.getColors());
    float[] offsetLocations = gradientColorBuffer.getPositions();
    gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y,
            gradientPositions, offsetLocations, Shader.TileMode.CLAMP);
    linearGradientCache.put(hash, gradient);
    return gradient;
  }

  public final RadialGradient createRadialGradient() {
    int hash = computeCacheKey();
    RadialGradient gradient = radialGradientCache.get(hash);
    if (gradient != null) {
      return gradient;
    }
    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColorBuffer = gradientColorAnimation.getValue();
    int[] gradientPositions = resolveColors(gradientColorBuffer.getColors());
    float[] offsetLocations = gradientColorBuffer.getPositions();
    float x1 = startPoint.x;
    float y1 = startPoint.y;
    float x2 = endPoint.x;
    float y2 = endPoint.y;
    // The radius is the distance from start to end, so start (0,0) and end (3,4) give 5; the
    // radial gradient is centered on the start point.
    float r = (float) Math.hypot(x2 - x1, y2 - y1);
    // A zero radius is replaced because RadialGradient throws IllegalArgumentException for a
    // radius of zero or less.
    r = r <= 0 ? 0.001f : r;
    gradient = new RadialGradient(x1, y1, r,
            gradientPositions, offsetLocations, Shader.TileMode.CLAMP);
    radialGradientCache.put(hash, gradient);
    return gradient;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setContents(List<Content> nodesToDependOn, List<Content> sibilingNodes) {
    // Only PathShape siblings are kept, and nodesToDependOn is ignored. Each call appends, so a
    // repeated call adds the paths again.
    for (int i = 0; i < sibilingNodes.size(); i++) {
      Content node = sibilingNodes.get(i);
      if (node instanceof PathShape) {
        pathContents.add((PathShape) node);
      }
    }
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }
    L.beginSection("GradientFillContent#draw");
    // The path is shared with getBounds and rebuilt on each call, so it must be reset or earlier
    // paths would pile up.
    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(bounds, false);

    final Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = createLinearGradient();
    } else {
      shader = createRadialGradient();
    }

    // The path was transformed by parentMatrix when added, so the shader gets the same matrix to
    // keep the gradient aligned with it.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    // parentAlpha is 0 to 255 and opacity is a percentage; parentAlpha 255 with opacity 40 gives
    // 1.0 * 40 / 100 * 255 = 102.
    int alpha = (int) ((parentAlpha / 255.0f * opacityAnimation.getValue() / 100f) * 255);
    // The clamp keeps out-of-range results, such as from an opacity callback above 100, inside the
    // range Paint accepts.
    paint.setAlpha(MiscUtils.clamp(alpha, 0, 255));

    canvas.drawPath(path, paint);
    L.endSection("GradientFillContent#draw");
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(outBounds, false);
    // The bounds are grown by one unit on every side, so a left edge of 10 becomes 9.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }

  /**
   * With no color callback, the input array is returned unchanged. With one, the callback's colors
   * win: an equal length is copied into the input array in place, and a different length returns a
   * new array of the callback's length.
   */
  public final int[] resolveColors(int[] colors) {
    if (colorCallbackAnimation != null) {
      Integer[] callbackColors = (Integer[]) colorCallbackAnimation.getValue();
      if (colors.length == callbackColors.length) {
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

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    // Opacity is handed to the existing animation. The color filter and gradient color each
    // replace any earlier callback animation, removing it from the layer first; a null callback
    // just clears it. Other properties are ignored.
    if (property == LottieProperty.OPACITY) {
      opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
        // The listener makes callback value changes invalidate the drawable, like the built-in
        // animations.
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    } else if (property == LottieProperty.GRADIENT_COLOR) {
      if (colorCallbackAnimation != null) {
        layer.removeAnimation(colorCallbackAnimation);
      }

      if (callback == null) {
        colorCallbackAnimation = null;
      } else {
        colorCallbackAnimation = new ValueCallbackKeyframeAnimation<>(callback);
        colorCallbackAnimation.addUpdateListener(this);
        layer.addAnimation(colorCallbackAnimation);
      }
    }
  }
}
