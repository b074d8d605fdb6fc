package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

/**
 * Holds the parts of a layer transform. Any part may be null. It draws nothing itself and is used
 * through createAnimation.
 */
public class AnimatableTransform implements ModifierContent, ContentModel {
  @Nullable public final PointAnimatableValue anchorPoint;
  @Nullable public final AnimatableValue<PointF, PointF> position;
  @Nullable public final AnimatableScaleValue scale;
  @Nullable public final FloatKeyframes rotation;
  @Nullable public final IntegerKeyframeAnimation opacity;
  @Nullable public final FloatKeyframes startOpacity;
  @Nullable public final FloatKeyframes endOpacity;
  @Nullable public final FloatKeyframes skewAngle;
  @Nullable public final FloatKeyframes skew;

  /**
   * Every part is null.
   */
  public AnimatableTransform() {
    this(null, null, null, null, null, null, null, null, null);
  }

  /**
   * Five of the parameters share the type FloatKeyframes (rotation, startOpacity, endOpacity,
   * skewAngle, skew). Swapping them still compiles, so keep this order.
   */
  public AnimatableTransform(
          @Nullable PointAnimatableValue anchorPoint,
          @Nullable AnimatableValue<PointF, PointF> position,
          @Nullable AnimatableScaleValue scale,
          @Nullable FloatKeyframes rotation,
          @Nullable IntegerKeyframeAnimation opacity,
          @Nullable FloatKeyframes startOpacity,
          @Nullable FloatKeyframes endOpacity,
          @Nullable FloatKeyframes skewAngle,
          @Nullable FloatKeyframes skew) {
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

  @Nullable
  @Override
  public NamedNode createContent(LottieDrawable d, BaseLayer layer) {
    return null;
  }

  /**
   * Creates a new animation on every call; nothing is cached.
   */
  public TransformKeyframeAnimation createAnimation() {
    return new TransformKeyframeAnimation(this);
  }

  @Nullable
  public PointAnimatableValue getAnchorPoint() {
    return anchorPoint;
  }

  @Nullable
  public FloatKeyframes getSkew() {
    return skew;
  }

  @Nullable
  public IntegerKeyframeAnimation getOpacity() {
    return opacity;
  }

  @Nullable
  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  @Nullable
  public FloatKeyframes getRotation() {
    return rotation;
  }

  @Nullable
  public AnimatableScaleValue getScale() {
    return scale;
  }

  @Nullable
  public FloatKeyframes getSkewAngle() {
    return skewAngle;
  }

  @Nullable
  public FloatKeyframes getEndOpacity() {
    return endOpacity;
  }

  @Nullable
  public FloatKeyframes getStartOpacity() {
    return startOpacity;
  }
}
