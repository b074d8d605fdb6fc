/*
 * Gson adapter for BigDecimal that reads the token as text and writes the value back through
 * JsonWriter.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonParseException;
import java.io.IOException;
import java.math.BigDecimal;

public final class BigDecimalAdapter extends TypeAdapter<BigDecimal> {

    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        out.value(value);
    }

    @Override
    public BigDecimal read(JsonReader in) throws IOException {
        // A JSON null is consumed and returned as null instead of being passed to the BigDecimal
        // constructor.
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null;
        }
        try {
            // Text such as "abc" fails here and is rethrown as JsonParseException.
            return new BigDecimal(in.nextString());
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }
}
