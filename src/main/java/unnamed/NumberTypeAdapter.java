package unnamed;

import java.io.IOException;

/** Type adapter for {@link Number} types. */
public final class NumberTypeAdapter extends FP<Number> {

    @Override
    public Number a(CR in) throws IOException {
        // A NULL token is consumed and mapped to null instead of being read as a number.
        if (in.C() == DR.NULL) {
            in.z();
            return null;
        }
        return in.v();
    }

    @Override
    public void a(ER out, Number value) throws IOException {
        out.a(value);
    }
}
