package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

/**
 * Holds the values given to the constructor unchanged; every field is final. offsetX and offsetY
 * have no getters and may be null.
 */
public class nb implements ContentFactory {
  public final pb colorProvider;
  public final Path.FillType fillType;
  public final ColorValue opacity;
  public final _a color;
  public final bb alphaStart;
  public final bb alphaEnd;
  public final String name;

  @Nullable public final FloatKeyframes offsetX;
  @Nullable public final FloatKeyframes offsetY;

  public final boolean hidden;

  public nb(String name, pb type, Path.FillType fillType, ColorValue opacity,
      _a color, bb alphaStart,
      bb alphaEnd, FloatKeyframes offsetX,
      FloatKeyframes offsetY, boolean hidden
  ) {
    // The argument named type is stored as colorProvider. Parameter order (name first) differs
    // from field order.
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

  public bb getAlphaEnd() {
    return alphaEnd;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public ColorValue getOpacity() {
    return opacity;
  }

  public pb getColorProvider() {
    return colorProvider;
  }

  public String getName() {
    return name;
  }

  public _a getColor() {
    return color;
  }

  public bb getAlphaStart() {
    return alphaStart;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public ContentItem createContent(H drawable, Eb layer) {
    // Each call builds a new ga from this object, so content is not shared between calls.
    return new ga(drawable, layer, this);
  }
}
