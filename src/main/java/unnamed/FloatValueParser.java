/*
 * Reads one JSON number through JsonUtils.valueFromObject and multiplies it by scale; for example,
 * 2 with scale 0.5 gives 1.0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FloatValueParser implements ValueParser<Float> {
    public static final FloatValueParser INSTANCE = new FloatValueParser();

    @Override public Float parse(JsonReader reader, float scale) throws IOException {
        return JsonUtils.valueFromObject(reader) * scale;
    }
}
