/*
 * Streams the object's keys with selectName, so only the keys in NAMES are decoded and any other
 * key is skipped along with its value.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one text-document object into a DocumentData. Any key that is absent keeps the default set
 * below.
 */
public class TextDocumentParser implements ValueParser<DocumentData> {

  /**
   * The parser keeps no per-call state, so one shared instance serves every call.
   */
  public static final TextDocumentParser INSTANCE = new TextDocumentParser();

  /**
   * The index of each key in this list is the case number in parse. Reordering the keys without
   * changing the cases would send values to the wrong fields.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of(
      "t",
      "f",
      "s",
      "j",
      "tr",
      "lh",
      "ls",
      "fc",
      "sc",
      "sw",
      "of");

  @Override
  public DocumentData parse(JsonReader reader, float scale) throws IOException {
    // Starting from CENTER means a missing key or an out-of-range value still yields a valid
    // justification.
    DocumentData.Justification justification = DocumentData.Justification.CENTER;

    String text = null;
    String fontName = null;
    float fontSize = 0;
    int tracking = 0;
    float lineHeight = 0;
    float baselineShift = 0;
    int fillColor = 0;
    int strokeColor = 0;
    float strokeWidth = 0;
    boolean scaleFontToFit = true;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          text = reader.nextString();
          break;
        case 1:
          fontName = reader.nextString();
          break;
        case 2:
          fontSize = (float) reader.nextDouble();
          break;
        case 3:
          int justificationInt = reader.nextInt();
          // Only values from 0 up to CENTER's ordinal map onto the enum. For example, -1 or any
          // number past CENTER's ordinal becomes CENTER.
          if (justificationInt <= DocumentData.Justification.CENTER.ordinal() && justificationInt >= 0) {
            justification = DocumentData.Justification.values()[justificationInt];
          } else {
            justification = DocumentData.Justification.CENTER;
          }
          break;
        case 4:
          tracking = reader.nextInt();
          break;
        case 5:
          lineHeight = (float) reader.nextDouble();
          break;
        case 6:
          baselineShift = (float) reader.nextDouble();
          break;
        case 7:
          // Colors go through JsonUtils.readColor rather than reading a single number.
          fillColor = JsonUtils.readColor(reader);
          break;
        case 8:
          strokeColor = JsonUtils.readColor(reader);
          break;
        case 9:
          strokeWidth = (float) reader.nextDouble();
          break;
        case 10:
          scaleFontToFit = reader.nextBoolean();
          break;
        default:
          // selectName matched nothing, so both the key and its value must be consumed to keep the
          // reader positioned at the next key.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new DocumentData(
        text,
        fontName,
        fontSize,
        justification,
        tracking,
        lineHeight,
        baselineShift,
        fillColor,
        strokeColor,
        strokeWidth,
        scaleFontToFit);
  }
}
