package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;

/**
 * Reads numbers, points and colours from Lottie JSON (Lottie's own JsonUtils is package-private).
 */
public class JsonUtils {
  public static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

  /** A number, or the first number of an array; the rest of the array is skipped. */
  public static float valueFromObject(JsonReader reader) throws IOException {
    JsonReader.Token token = reader.peek();
    switch (token) {
      case NUMBER:
        return (float) reader.nextDouble();
      case BEGIN_ARRAY:
        reader.beginArray();
        float val = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        reader.endArray();
        return val;
      default:
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
  }

  /** A point written as two numbers, an array [x, y] or an object {x, y}, times scale. */
  public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
    float x = 0f;
    float y = 0f;
    switch (reader.peek()) {
      case NUMBER:
        x = (float) reader.nextDouble();
        y = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        break;
      case BEGIN_ARRAY:
        reader.beginArray();
        x = (float) reader.nextDouble();
        y = (float) reader.nextDouble();
        while (reader.peek() != JsonReader.Token.END_ARRAY) {
          reader.skipValue();
        }
        reader.endArray();
        break;
      case BEGIN_OBJECT:
        reader.beginObject();
        while (reader.hasNext()) {
          switch (reader.selectName(POINT_NAMES)) {
            case 0:
              x = valueFromObject(reader);
              break;
            case 1:
              y = valueFromObject(reader);
              break;
            default:
              reader.skipName();
              reader.skipValue();
          }
        }
        reader.endObject();
        break;
      default:
        throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
    }
    return new PointF(x * scale, y * scale);
  }

  /** An opaque colour from an array [r, g, b(, a)] of values between 0 and 1. */
  public static int readColor(JsonReader reader) throws IOException {
    reader.beginArray();
    int r = (int) (reader.nextDouble() * 255);
    int g = (int) (reader.nextDouble() * 255);
    int b = (int) (reader.nextDouble() * 255);
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return Color.argb(255, r, g, b);
  }
}
