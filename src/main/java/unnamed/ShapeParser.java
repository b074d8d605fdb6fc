/*
 * Reads one shape object from an Fc reader and builds an Ab from it. Keys are matched by position
 * in SHAPE_KEYS, values are read through the reader or the Wb helpers with the composition passed
 * along, and unknown keys are skipped. The "d" key holds a list of named entries that set opacity
 * or add dash values, with a single dash value doubled before the result is built.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeParser {
    public static Fc.a SHAPE_KEYS =
            Fc.a.a("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
    public static final Fc.a SHAPE_GRADIENT_KEYS = Fc.a.a("n", "v");

    public static Ab parse(Fc reader, k composition) throws IOException {
        String name = null;
        Ya opacity = null;
        Xa color = null;
        _a gradientColor = null;
        Ya width = null;

        Ab.a capType = null;
        Ab.b joinType = null;
        float miterLimit = 0f;
        boolean isHidden = false;
        List<Ya> lineDashPattern = new ArrayList<>();
        while (reader.o()) {
            // Cases follow SHAPE_KEYS order: 0 "nm" is name, 1 "c" color, 2 "w" width, 3 "o"
            // gradientColor, through 8 "d"; any other result goes to default and is skipped with
            // reader.w().
            switch (reader.a(SHAPE_KEYS)) {
                case 0:
                    name = reader.t();
                    break;
                case 1:
                    color = Wb.a(reader, composition);
                    break;
                case 2:
                    width = Wb.c(reader, composition);
                    break;
                case 3:
                    gradientColor = Wb.d(reader, composition);
                    break;
                case 4:
                    // The stored number is one-based: 1 picks the first Ab.a constant, and 0 or a
                    // number past the constant count throws ArrayIndexOutOfBoundsException.
                    capType = Ab.a.values()[reader.r() - 1];
                    break;
                case 5:
                    joinType = Ab.b.values()[reader.r() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.q();
                    break;
                case 7:
                    isHidden = reader.p();
                    break;
                case 8:
                    // The a()/l() pair encloses the entry list and b()/m() each entry, so they
                    // must stay matched.
                    reader.a();
                    while (reader.o()) {
                        String patternName = null;
                        Ya pattern = null;
                        reader.b();
                        while (reader.o()) {
                            switch (reader.a(SHAPE_GRADIENT_KEYS)) {
                                case 0:
                                    patternName = reader.t();
                                    break;
                                case 1:
                                    pattern = Wb.c(reader, composition);
                                    break;
                                default:
                                    reader.v();
                                    reader.w();
                            }
                        }
                        reader.m();
                        // An entry without an "n" key leaves patternName null, and switching on it
                        // throws NullPointerException; names other than "o", "d" and "g" are
                        // ignored.
                        switch (patternName) {
                            case "o":
                                opacity = pattern;
                                break;
                            case "d":
                            case "g":
                                composition.a(true);
                                lineDashPattern.add(pattern);
                                break;
                        }
                    }
                    reader.l();
                    // A single dash value is doubled, so [4] becomes [4, 4].
                    if (lineDashPattern.size() == 1) {
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.w();
            }
        }

        return new Ab(name, opacity, lineDashPattern, color, gradientColor, width,
                capType, joinType, miterLimit, isHidden);
    }
}
