package unnamed;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

// Reads and writes Timestamp values through a Date adapter.
public class TimestampAdapter extends FP<Timestamp> {
    public final FP delegate;
    public final gR gson;

    public TimestampAdapter(gR gson, FP delegate) {
        this.gson = gson;
        this.delegate = delegate;
    }

    @Override
    public Timestamp a(CR reader) throws IOException {
        // The delegate must yield a Date; a null result stays null.
        Date date = (Date) delegate.a(reader);
        return (date != null) ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void a(ER writer, Timestamp t) throws IOException {
        // A Timestamp is a Date, so writing is passed straight to the delegate.
        delegate.a(writer, t);
    }
}
