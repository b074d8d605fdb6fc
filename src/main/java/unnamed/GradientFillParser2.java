/*
 * Reads one gradient entry from the reader Fc into an ob, key by key, for as long as reader.o()
 * keeps the loop going. Each recognized key fills one local variable. Locals whose key never
 * appears stay null, 0f or false, and all of them are passed together to the ob constructor.
 * Nested loops using POINT_NAMES and COLOR_NAMES handle the "g" and "d" entries, and any key
 * outside these lists takes the default branch.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 *  parse gradient item with stroke properties.
 */
public class GradientFillParser2 {

  public static Fc.a NAMES =
      Fc.a.a("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");

  public static final Fc.a POINT_NAMES = Fc.a.a("p", "k");
  public static final Fc.a COLOR_NAMES = Fc.a.a("n", "v");

    public static ob parseGradientFill(Fc reader, k composition)
      throws IOException {


    String name = null;
    pb gradientType = null;
    Za color = null;
    _a opacity = null;
    bb startPoint = null, endPoint = null;
    Ya highlightLength = null;
        Ab.a capType = null;
        Ab.b joinType = null;
    float miterLimit = 0f;
    Ya highlightAngle = null;
    boolean hidden = false;

      List<Ya> colorStops = new ArrayList<>();

    while (reader.o()) {
      // Case numbers match positions in NAMES, from 0 for "nm" to 11 for "d", so reordering NAMES
      // changes which branch handles which key.
      switch (reader.a(NAMES)) {
        case 0:
          name = reader.t();
          break;
        case 1:
          reader.b();
          // ind stays -1 unless the POINT_NAMES entry at position 0 is read before the one at
          // position 1; Wb.a receives whatever value ind holds at that point.
          int ind = -1;
          while (reader.o()) {
            switch (reader.a(POINT_NAMES)) {
              case 0:
                ind = reader.r();
                break;
              case 1:
                color =
                    Wb.a(reader, composition, ind);
                break;
              default:
                reader.v();
                reader.w();
            }
          }
          reader.m();
          break;
        case 2:
          opacity = Wb.d(reader, composition);
          break;
        case 3:
          // A read value of 1 selects LINEAR; any other value selects RADIAL.
          gradientType = reader.r() == 1 ? pb.LINEAR : pb.RADIAL;
          break;
        case 4:
          startPoint = Wb.e(reader, composition);
          break;
        case 5:
          endPoint = Wb.e(reader, composition);
          break;
        case 6:
          highlightLength = Wb.c(reader, composition);
          break;
        case 7:
          // The read value is 1-based: 1 picks the first Ab.a constant, and 0 or a value past the
          // last constant throws ArrayIndexOutOfBoundsException. The same rule holds for joinType.
          capType = Ab.a.values()[reader.r() - 1];
          break;
        case 8:
          joinType = Ab.b.values()[reader.r() - 1];
          break;
        case 9:
          miterLimit = (float) reader.q();
          break;
        case 10:
          hidden = reader.p();
          break;
          case 11:
              reader.a();
              while (reader.o()) {
                  reader.b();
                  String key = null;
                  Ya value = null;
                  while (reader.o()) {
                      switch (reader.a(COLOR_NAMES)) {
                          case 0:
                              key = reader.t();
                              break;
                          case 1:
                              value = Wb.c(reader, composition);
                              break;
                          default:
                              reader.v();
                              reader.w();
                      }
                  }
                  reader.m();
                  // An entry keyed "o" sets highlightAngle. A "d" or "g" entry flags the
                  // composition and is appended to colorStops. Entries with other keys are
                  // dropped.
                  if (key.equals("o")) {
                      highlightAngle = value;
                  } else if (key.equals("d") || key.equals("g")) {
                      composition.a(true);
                      colorStops.add(value);
                  }
              }

              reader.l();
              // A single stop is repeated, so [x] becomes [x, x]; an empty list stays empty.
              if (colorStops.size() == 1) {
                  colorStops.add(colorStops.get(0));
              }
              break;
          default:
              reader.v();
              reader.w();
              break;
      }
    }

    return new ob(name, gradientType, color, opacity, startPoint,
        endPoint, highlightLength, capType, joinType, miterLimit,
        colorStops, highlightAngle, hidden);
  }

}
