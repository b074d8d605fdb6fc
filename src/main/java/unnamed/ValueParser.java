package unnamed;

import java.io.IOException;

public interface ValueParser<V> {

    /**
     * Reads one value of type V from reader, with scale supplied by the caller.
     */
    V parse(JsonReader2 reader, float scale) throws IOException;
}
