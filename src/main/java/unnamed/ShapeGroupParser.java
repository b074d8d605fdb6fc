package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses a {@link ShapeGroup} from JSON
 */
public class ShapeGroupParser {

    /**
     * Reads the name, the hidden flag and the items of a shape group.
     *
     * @param reader The JSON reader
     * @return A new {@link ShapeGroup} instance
     */
    public static ShapeGroup parse(JsonReader2 reader, LottieComposition composition) throws IOException {
        String name = null;
        boolean hidden = false;
        List<ContentFactory> items = new ArrayList<>();

        // The caller opens and closes the enclosing JSON object; this loop only reads its members.
        // Missing keys leave name null and hidden false.
        while (reader.hasNext()) {
            // Case numbers are positions in NAMES (0 "nm", 1 "hd", 2 "it"), so reordering NAMES
            // changes which case handles each key. Unknown keys are skipped.
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    hidden = reader.nextBoolean();
                    break;
                case 2:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ContentFactory contentFactory = ContentModelParser.parse(reader, composition);
                        // Items the content parser returns as null are dropped.
                        if (contentFactory != null) {
                            items.add(contentFactory);
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        return new ShapeGroup(name, items, hidden);
    }

    /**
     * The JSON keys read by the parser: "nm", "hd" and "it".
     */
    public static JsonReader2.Options NAMES = JsonReader2.Options.of("nm", "hd", "it");
}
