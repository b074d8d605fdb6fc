/*
 * Reads one gradient-fill object from a streaming JSON reader into an nb value: parse walks each
 * key, matched by its index in NAMES, and fills the name, gradient type, fill rule, color stops,
 * opacity, start and end points and hidden flag. Unknown keys are skipped, and fields that never
 * appear keep their defaults of null, WINDING or false.
 */
package unnamed;

import android.graphics.Path;

import java.io.IOException;

public class GradientFillParser {
  public static final Fc.a NAMES =
      Fc.a.a("nm", "g", "o", "t", "s", "e", "r", "hd");
  public static final Fc.a POINT_KEYS =
      Fc.a.a("p", "k");

  public static nb parse(
      Fc reader, k composition)
      throws IOException {
    String name = null;
    pb type = null;
    Path.FillType fillType = Path.FillType.WINDING;
    Za color = null;
    _a opacity = null;
    bb startPoint = null;
    bb endPoint = null;
    boolean hidden = false;

    while (reader.o()) {
      switch (reader.a(NAMES)) {
        case 0:
          name = reader.t();
          break;
        case 1:
          // numColors stays -1 when "p" is absent or comes after "k", because the colors are
          // parsed with whatever count has been read so far.
          int numColors = -1;
          reader.b();
          while (reader.o()) {
            switch (reader.a(POINT_KEYS)) {
              case 0:
                numColors = reader.r();
                break;
              case 1:
                color = Wb.a(reader, composition, numColors
                );
                break;
              default:
                reader.v();
                reader.w();
            }
          }
          reader.m();
          break;
        case 2:
          opacity = Wb.d(reader, composition
          );
          break;
        case 3:
          // Only 1 means linear; any other value yields radial.
          type = reader.r() == 1 ? pb.LINEAR : pb.RADIAL;
          break;
        case 4:
          startPoint = Wb.e(reader, composition);
          break;
        case 5:
          endPoint = Wb.e(reader, composition);
          break;
        case 6:
          // Value 1 keeps WINDING; any other value selects EVEN_ODD.
          fillType = reader.r() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.p();
          break;
        default:
          reader.v();
          reader.w();
      }
    }

    // The two null arguments are fixed, so those constructor slots are never filled from the JSON.
    return new nb(
        name,
        type,
        fillType,
        color,
        opacity,
        startPoint,
        endPoint,
        null,
        null,
        hidden
    );
  }
}
