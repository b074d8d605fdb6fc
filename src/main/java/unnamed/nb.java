/*
 * Holds a gradient fill's settings in its own fields, along with two optional FloatKeyframes
 * offsets that the GradientFill superclass is not given. toContent turns the object into drawable
 * content. Several field names differ from the getter that returns them, so the pairing is noted
 * at those getters.
 */
package unnamed;

import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

import android.graphics.Path;

import androidx.annotation.Nullable;

public class nb extends GradientFill {
  public final GradientType colorProvider;
  public final Path.FillType fillType;
  public final AnimatableGradientColorValue opacity;
  public final AnimatableIntegerValue color;
  public final AnimatablePointValue alphaStart;
  public final AnimatablePointValue alphaEnd;
  public final String name;

  @Nullable public final FloatKeyframes offsetX;
  @Nullable public final FloatKeyframes offsetY;

  public final boolean hidden;

  public nb(String name, GradientType type, Path.FillType fillType, AnimatableGradientColorValue opacity,
      AnimatableIntegerValue color, AnimatablePointValue alphaStart,
      AnimatablePointValue alphaEnd, FloatKeyframes offsetX,
      FloatKeyframes offsetY, boolean hidden
  ) {
    // The eighth and ninth GradientFill arguments are passed as null. offsetX and offsetY are kept
    // only in this object, so code that needs them must read these fields, not the superclass.
    super(name, type, fillType, opacity, color, alphaStart, alphaEnd, null, null, hidden);
    this.colorProvider = type;
    this.fillType = fillType;
    this.opacity = opacity;
    this.color = color;
    this.alphaStart = alphaStart;
    this.alphaEnd = alphaEnd;
    this.name = name;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.hidden = hidden;
  }

  public AnimatablePointValue getEndPoint() {
    // Returns alphaEnd, set from the seventh constructor argument.
    return alphaEnd;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public AnimatableGradientColorValue getGradientColor() {
    // Returns the field named opacity, which holds the constructor's AnimatableGradientColorValue
    // argument.
    return opacity;
  }

  public GradientType getGradientType() {
    // Returns colorProvider, which holds the GradientType passed as type.
    return colorProvider;
  }

  public String getName() {
    return name;
  }

  public AnimatableIntegerValue getOpacity() {
    // Returns the field named color, which holds the AnimatableIntegerValue argument.
    return color;
  }

  public AnimatablePointValue getStartPoint() {
    // Returns alphaStart, set from the sixth constructor argument.
    return alphaStart;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public Content toContent(LottieDrawable drawable, BaseLayer layer) {
    // Each call builds a new GradientFillContent from this object, so content is not shared between calls.
    return new GradientFillContent(drawable, layer, this);
  }
}
