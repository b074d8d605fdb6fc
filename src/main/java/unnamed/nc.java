/*
 * Reads one mask key by key from reader and builds a MaskModel from the mode, pt, o and inv
 * entries; any other key is passed to reader.w(). A repeated key overwrites the earlier value. A
 * key that never appears leaves its starting value, so mode, path and opacity may be null and
 * inverted false.
 */
package unnamed;

import java.io.IOException;

/**
 * Parses a mask from animation JSON.
 *
 */
public class nc {
  public static MaskModel parse(Fc reader, k composition) throws IOException {
    MaskModel.Mode mode = null;
    PathValue maskPath = null;
    _a opacity = null;
    boolean inverted = false;

    reader.b();
    while (reader.o()) {
      switch (reader.s()) {
        case "mode":
          String modeName = reader.t();
          // Single-letter codes pick the mode: "a" is add, "s" subtract, "n" none and "i"
          // intersect. Any other code is logged through Logger2.warn and recorded as add.
          switch (modeName) {
            case "a":
              mode = MaskModel.Mode.MASK_MODE_ADD;
              break;
            case "s":
              mode = MaskModel.Mode.MASK_MODE_SUBTRACT;
              break;
            case "n":
              mode = MaskModel.Mode.MASK_MODE_NONE;
              break;
            case "i":
              // composition.a receives this message each time an "i" mode is read, so an animation
              // with several such masks passes it several times.
              composition.a("Animation contains intersect masks. They are not supported but will be treated like add masks.");
              mode = MaskModel.Mode.MASK_MODE_INTERSECT;
              break;
            default:
              Logger2.warn("Unknown mask mode " + modeName + ". Defaulting to Add.");
              mode = MaskModel.Mode.MASK_MODE_ADD;
          }
          break;
        case "pt":
          maskPath = ValueParser.parsePath(reader, composition);
          break;
        case "o":
          opacity = ValueParser.parseOpacity(reader, composition);
          break;
        case "inv":
          inverted = reader.p();
          break;
        default:
          reader.w();
      }
    }
    reader.m();

    // Nothing checks that a mode or path was found; a mask that lacks them is built with nulls.
    return new MaskModel(mode, maskPath, opacity, inverted);
  }
}
