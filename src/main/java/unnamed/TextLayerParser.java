package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TextLayerParser {
  public static final JsonReader2.Options textKeys = JsonReader2.Options.of("ch", "size", "w", "style", "fFamily", "data");
  public static final JsonReader2.Options shapeKeys = JsonReader2.Options.of("shapes");

  public static GlyphData parseTextLayer(
      JsonReader2 reader, k composition) throws IOException {
    char character = '\u0000';
    double size = 0;
    double width = 0;
    String style = null;
    String fontFamily = null;
    List<xb> shapes = new ArrayList<>();
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(textKeys)) {
        case 0:
          character = reader.nextString().charAt(0);
          break;
        case 1:
          size = reader.nextDouble();
          break;
        case 2:
          width = reader.nextDouble();
          break;
        case 3:
          style = reader.nextString();
          break;
        case 4:
          fontFamily = reader.nextString();
          break;
        case 5:
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(shapeKeys)) {
              case 0:
                reader.beginArray();
                while (reader.hasNext()) {
                  shapes.add((xb) Zb.a(reader, composition));
                }
                reader.endArray();
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new GlyphData(shapes, character, size, width, style, fontFamily);
  }
}
