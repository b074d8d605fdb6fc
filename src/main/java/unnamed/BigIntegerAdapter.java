/*
 * Converts BigInteger values to and from JSON for Gson. Reading accepts JSON null, or any token
 * that nextString accepts, including numbers and numeric strings; writing emits the value as a
 * JSON number.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;
import java.io.IOException;
import java.math.BigInteger;

public final class BigIntegerAdapter extends TypeAdapter<BigInteger> {

    @Override
    public BigInteger read(JsonReader in) throws IOException {
        // A JSON null must be consumed so the reader moves past it, and it maps to a null
        // BigInteger.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            return new BigInteger(in.nextString());
        } catch (NumberFormatException e) {
            // Text such as "1.5" or "abc" is reported as a Gson syntax error rather than a bare
            // NumberFormatException.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public void write(JsonWriter out, BigInteger value) throws IOException {
        out.value(value);
    }
}
