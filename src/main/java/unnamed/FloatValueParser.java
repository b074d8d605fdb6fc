package unnamed;

import java.io.IOException;

public class FloatValueParser implements Cc<Float> {
    public static final FloatValueParser INSTANCE = new FloatValueParser();

    @Override public Float a(Fc reader, float scale) throws IOException {
        // Example: a read value of 1.5 at scale 2 returns 3.0.
        return ic.b(reader) * scale;
    }
}
