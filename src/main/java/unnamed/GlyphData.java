/*
 * Holds the vector shapes of one character in one font family and style, together with its size
 * and width, as immutable public fields.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeGroup;

import androidx.annotation.RestrictTo;

import java.util.List;

/**
 * Shapes of a single font character together with its size and width.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class GlyphData {

    public final List<ShapeGroup> shapes;
    public final char character;
    public final double size;
    public final double width;
    public final String style;
    public final String fontFamily;

    public GlyphData(List<ShapeGroup> shapes, char character, double size,
                     double width, String style, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    public double getWidth() {
        return width;
    }

    /**
     * Passes fontFamily before style, so a key meant to match this hash must be computed as
     * computeHash(c, fontFamily, style).
     */
    @Override
    public int hashCode() {
        return computeHash(character, fontFamily, style);
    }

    /**
     * Folds the three values together with multiplier 31. For 'A' (65) the first step gives 65,
     * the next gives 65 * 31 plus the first string's hash, and the last multiplies that by 31 and
     * adds the second string's hash. A null string throws NullPointerException.
     */
    public static int computeHash(char character, String style, String fontFamily) {
        int result = 0;
        result = 31 * result + character;
        result = 31 * result + style.hashCode();
        result = 31 * result + fontFamily.hashCode();
        return result;
    }

    public List<ShapeGroup> getShapes() {
        return shapes;
    }
}
