/*
 * Reads a color from JSON as four numbers in red, green, blue, alpha order, with or without a
 * surrounding array, and packs them into an ARGB int.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.Color;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {
    public static final ColorParser INSTANCE = new ColorParser();

    @Override
    public Integer parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = reader.nextDouble();
        if (isArray) {
            reader.endArray();
        }

        // Components given in the 0..1 range are scaled to 0..255.
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255.0;
            g *= 255.0;
            b *= 255.0;

            if (a <= 1) {
            a *= 255.0;
            }
        }

        // The int casts drop the fraction rather than rounding, so 127.5 becomes 127.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
