/*
 * A Gson TypeAdapter that reads a JSON stream into a JsonElement tree and writes one back,
 * recursing into arrays and objects. Reading keeps each number's text wrapped in LazyNumber and
 * builds arrays as CompositeNode. Writing picks a branch by element kind and accepts CompositeNode
 * as an array.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.util.Map;

public final class JsonElementAdapter extends TypeAdapter<JsonElement> {

	@Override
	public JsonElement read(JsonReader in) throws IOException {
		// peek chooses the branch without consuming anything; each branch then consumes exactly
		// one value, so recursive calls leave the reader just past that value.
		switch (in.peek()) {
			case NUMBER:
				String longOrDouble = in.nextString();
				return new JsonPrimitive(new LazyNumber(longOrDouble));
			case BOOLEAN:
				final boolean booleanValue = in.nextBoolean();
				return new JsonPrimitive(booleanValue);
			case STRING:
				final String stringValue = in.nextString();
				return new JsonPrimitive(stringValue);
			case NULL:
				in.nextNull();
				return JsonNull.INSTANCE;
			case BEGIN_ARRAY:
				CompositeNode array = new CompositeNode();
				in.beginArray();
				while (in.hasNext()) {
					array.add(read(in));
				}
				in.endArray();
				return array;
			case BEGIN_OBJECT:
				JsonObject object = new JsonObject();
				in.beginObject();
				while (in.hasNext()) {
					object.add(in.nextName(), read(in));
				}
				in.endObject();
				return object;
			default:
				// This is reached for tokens that cannot start a value, such as END_DOCUMENT.
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void write(final JsonWriter out, final JsonElement value)
			throws IOException {
		// A Java null and JsonNull both write as JSON null.
		if (value == null || value.isJsonNull()) {
			out.nullValue();
			return;
		}

		if (value.isJsonPrimitive()) {
			JsonPrimitive primitive = value.getAsJsonPrimitive();
			if (primitive.isNumber()) {
				out.value(primitive.getAsNumber());
			} else if (primitive.isBoolean()) {
				out.value(primitive.getAsBoolean());
			} else {
				out.value(primitive.getAsString());
			}
			return;
		}

		// getAsJsonArray works only on JsonArray instances, so CompositeNode is matched by type
		// and iterated directly.
		if (value.isJsonArray() || value instanceof CompositeNode) {
			out.beginArray();
			for (JsonElement e : value instanceof CompositeNode ? (CompositeNode) value : value.getAsJsonArray()) {
				write(out, e);
			}
			out.endArray();
			return;
		}

		if (value.isJsonObject()) {
			out.beginObject();
			for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
				out.name(e.getKey());
				write(out, e.getValue());
			}
			out.endObject();
			return;
		}

		// This is reached only for an element that is none of null, primitive, array or object.
		throw new IllegalArgumentException("Couldn't write " + value.getClass());
	}
}
