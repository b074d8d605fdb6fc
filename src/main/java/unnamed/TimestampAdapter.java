/*
 * Converts JSON to and from java.sql.Timestamp by reusing a Date adapter. Reading turns the Date
 * into a Timestamp with the same millisecond value, and writing hands the Timestamp to the
 * delegate as a Date.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapterFactory;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

// Reads and writes Timestamp values through a Date adapter.
public class TimestampAdapter extends TypeAdapter<Timestamp> {
    public final TypeAdapter delegate;
    public final TypeAdapterFactory gson;

    public TimestampAdapter(TypeAdapterFactory gson, TypeAdapter delegate) {
        this.gson = gson;
        this.delegate = delegate;
    }

    @Override
    public Timestamp read(JsonReader reader) throws IOException {
        Date date = (Date) delegate.read(reader);
        // A null Date from the delegate yields null rather than a Timestamp at time zero.
        return (date != null) ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter writer, Timestamp t) throws IOException {
        // Timestamp is a subclass of Date, so the raw delegate accepts it unchanged.
        delegate.write(writer, t);
    }
}
