/*
 * Holds the nine optional animated parts of a layer transform (anchor point, position, scale,
 * rotation, integer opacity, start and end opacity, skew angle and skew) as final fields set once
 * in the constructor. It subclasses the library's AnimatableTransform, so it can be passed where
 * that type is expected, and it is also a ContentFactory that yields no content. Callers read the
 * parts through getters that may return null, and turn the whole set into a running animation with
 * createAnimation.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.ModifierContent;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;

public class AnimatableTransform extends com.airbnb.lottie.model.animatable.AnimatableTransform
    implements ModifierContent, ContentFactory {
  /**
   * Any of these may be null, and the no-argument constructor leaves all of them null.
   */
  @Nullable public final AnimatablePathValue anchorPoint;
  @Nullable public final AnimatableValue<PointF, PointF> position;
  @Nullable public final AnimatableScaleValue scale;
  @Nullable public final AnimatableFloatValue rotation;
  @Nullable public final AnimatableIntegerValue opacity;
  /**
   * These two are float animations, unlike the integer opacity above.
   */
  @Nullable public final AnimatableFloatValue startOpacity;
  @Nullable public final AnimatableFloatValue endOpacity;
  @Nullable public final AnimatableFloatValue skewAngle;
  @Nullable public final AnimatableFloatValue skew;

  public AnimatableTransform() {
    this(null, null, null, null, null, null, null, null, null);
  }

  /**
   * Five of the parameters share the type AnimatableFloatValue (rotation, startOpacity, endOpacity,
   * skewAngle, skew). Swapping them still compiles, so keep this order.
   */
  public AnimatableTransform(
          @Nullable AnimatablePathValue anchorPoint,
          @Nullable AnimatableValue<PointF, PointF> position,
          @Nullable AnimatableScaleValue scale,
          @Nullable AnimatableFloatValue rotation,
          @Nullable AnimatableIntegerValue opacity,
          @Nullable AnimatableFloatValue startOpacity,
          @Nullable AnimatableFloatValue endOpacity,
          @Nullable AnimatableFloatValue skewAngle,
          @Nullable AnimatableFloatValue skew) {
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.opacity = opacity;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
    this.skewAngle = skewAngle;
    this.skew = skew;
  }

  /**
   * Returns null for any drawable and layer, so no NamedNode is ever built from a transform.
   */
  @Nullable
  @Override
  public NamedNode createContent(LottieDrawable d, BaseLayer layer) {
    return null;
  }

  /**
   * Builds a new TransformKeyframeAnimation around this object on every call. Nothing is cached,
   * so two calls give two separate animations.
   */
  public TransformKeyframeAnimation createAnimation() {
    return new TransformKeyframeAnimation(this);
  }

  /**
   * Each getter returns its stored field as is, including null.
   */
  @Nullable
  public AnimatablePathValue getAnchorPoint() {
    return anchorPoint;
  }

  @Nullable
  public AnimatableFloatValue getSkew() {
    return skew;
  }

  @Nullable
  public AnimatableIntegerValue getOpacity() {
    return opacity;
  }

  @Nullable
  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  @Nullable
  public AnimatableFloatValue getRotation() {
    return rotation;
  }

  @Nullable
  public AnimatableScaleValue getScale() {
    return scale;
  }

  @Nullable
  public AnimatableFloatValue getSkewAngle() {
    return skewAngle;
  }

  @Nullable
  public AnimatableFloatValue getEndOpacity() {
    return endOpacity;
  }

  @Nullable
  public AnimatableFloatValue getStartOpacity() {
    return startOpacity;
  }
}
