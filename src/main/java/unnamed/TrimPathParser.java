package unnamed;

import java.io.IOException;

public class TrimPathParser {
  /**
   * Each key's index in NAMES is the case number in parse; reordering the keys means reordering
   * the cases.
   */
  public static JsonReader2.Options NAMES = JsonReader2.Options.of("s", "e", "o", "nm", "m", "hd");

  public static TrimPath parse(JsonReader2 reader, LottieComposition composition) throws IOException {
    String name = null;
    TrimPath.Type type = null;
    AnimatableFloatValue start = null;
    AnimatableFloatValue end = null;
    AnimatableFloatValue offset = null;
    boolean hidden = false;

    // Unknown keys are skipped. Missing keys leave null, or false for hidden. If a key repeats,
    // the last value wins.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          start = AnimatableValueParser.parse(reader, composition, false);
          break;
        case 1:
          end = AnimatableValueParser.parse(reader, composition, false);
          break;
        case 2:
          offset = AnimatableValueParser.parse(reader, composition, false);
          break;
        case 3:
          name = reader.nextString();
          break;
        case 4:
          type = TrimPath.Type.forId(reader.nextInt());
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }
    return new TrimPath(name, type, start, end, offset, hidden);
  }
}
