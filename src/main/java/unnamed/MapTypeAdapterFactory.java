/*
 * Gson factory that builds a read/write adapter for every Map type. create resolves the key and
 * value types, picks adapters for them and an ObjectConstructor for the concrete map, and hands
 * them to the inner MapTypeAdapter. That adapter reads either a JSON object keyed by names or an
 * array of [key, value] pairs. It writes one of those forms depending on serializeNulls and on
 * whether any key serializes to an object or array.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.Streams;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapts maps with any key or value types.
 */
public final class MapTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Supplies the ObjectConstructor that creates an empty instance of the requested map type when
     * reading.
     */
    public final ConstructorConstructor gson;
    /**
     * When false, write always emits a JSON object with keys turned into names by String.valueOf;
     * when true, keys go through the key adapter and may produce the array form.
     */
    public final boolean serializeNulls;


    public MapTypeAdapterFactory(ConstructorConstructor gson, boolean serializeNulls) {
        this.gson = gson;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> typeToken) {
        Type type = typeToken.getType();

        Type keyType;
        Type valueType;
        // Returning null lets Gson try its other factories for non-Map types.
        if (!Map.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }

        // Index 0 is the key type and index 1 the value type; for a raw Map both are Object.
        Type[] types = $Gson$Types.getMapKeyAndValueTypes(type, $Gson$Types.getRawType(type));
        keyType = types[0];
        valueType = types[1];

        // Keys get elementAdapter so Boolean keys read and write as JSON strings, matching names
        // like "true"; values use the ordinary adapter.
        TypeAdapter<?> keyAdapter = elementAdapter(gson, keyType);
        TypeAdapter<?> valueAdapter = gson.getAdapter(TypeToken.get(valueType));

        ObjectConstructor<T> constructor = this.gson.get(typeToken);

        // we don't define a type parameter for the key or value types
        TypeAdapter<T> result = new MapTypeAdapter(
                gson, keyType, keyAdapter, valueType, valueAdapter, constructor);
        return result;
    }

    /**
     * Returns a type adapter that writes {@code type}.
     */
    public final TypeAdapter<?> elementAdapter(Gson gson, Type type) {
        return (type == boolean.class || type == Boolean.class)
                ? TypeAdapters.BOOLEAN_AS_STRING
                : gson.getAdapter(TypeToken.get(type));
    }

    /**
     * Adapts maps by writing the keys as names, or, when complex keys are enabled and a key
     * is an object or an array, by writing the map as an array of key/value arrays.
     */
    private final class MapTypeAdapter<K, V> extends TypeAdapter<Map<K, V>> {

        public final TypeAdapter<K> keyAdapter;
        public final TypeAdapter<V> valueAdapter;
        public final ObjectConstructor<? extends Map<K, V>> constructor;

        public MapTypeAdapter(Gson context, Type keyType, TypeAdapter<K> keyAdapter,
                       Type valueType, TypeAdapter<V> valueAdapter,
                       ObjectConstructor<? extends Map<K, V>> constructor) {

            // The runtime type wrappers let writing use the adapter for the actual class of each
            // key or value rather than the declared one.
            this.keyAdapter = new TypeAdapterRuntimeTypeWrapper<K>(context, keyAdapter, keyType);
            this.valueAdapter = new TypeAdapterRuntimeTypeWrapper<V>(context, valueAdapter, valueType);
            this.constructor = constructor;
        }

        @Override
        public Map<K, V> read(JsonReader reader) throws IOException {
            JsonToken pToken = reader.peek();
            if (pToken == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            Map<K, V> map = constructor.construct();

            // Array form: each element must itself be a two-element array [key, value], as the
            // complex-key branch of write produces.
            if (pToken == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    reader.beginArray();
                    K key = keyAdapter.read(reader);
                    V value = valueAdapter.read(reader);
                    // A put that replaces a non-null value means the input repeated a key; a key
                    // first mapped to null is not caught.
                    V replaced = map.put(key, value);
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                    reader.endArray();
                }
                reader.endArray();
            } else {
                reader.beginObject();
                while (reader.hasNext()) {
                    // Turns the pending property name into a value token so the key adapter can
                    // read it, e.g. the name "1" read by an Integer adapter gives 1.
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(reader);
                    K key = keyAdapter.read(reader);
                    V value = valueAdapter.read(reader);
                    V replaced = map.put(key, value);
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                }
                reader.endObject();
            }
            return map;
        }

        @Override
        public void write(JsonWriter writer, Map<K, V> map) throws IOException {
            if (map == null) {
                writer.nullValue();
                return;
            }

            // In this branch the map {1: "a"} writes {"1":"a"}, and a null key writes the name
            // "null".
            if (!serializeNulls) {
                writer.beginObject();
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    writer.name(String.valueOf(entry.getKey()));
                    valueAdapter.write(writer, entry.getValue());
                }
                writer.endObject();
                return;
            }

            boolean complexKey = false;

            // Keys are converted to trees first because the output form is known only after every
            // key has been seen.
            List<JsonElement> keys = new ArrayList<JsonElement>(map.size());
            List<V> values = new ArrayList<V>(map.size());
            for (Map.Entry<K, V> entry : map.entrySet()) {
                JsonElement keyElement = keyAdapter.toJsonTree(entry.getKey());
                keys.add(keyElement);
                values.add(entry.getValue());
                complexKey |= keyElement.isJsonArray() || keyElement.isJsonObject();
            }

            // A key that serializes to {"x":1} makes the whole map write as [[{"x":1}, value],
            // ...]; string and number keys alone keep the object form.
            if (complexKey) {
                writer.beginArray();
                for (int i = 0, size = keys.size(); i < size; i++) {
                    writer.beginArray();
                    Streams.write(keys.get(i), writer);
                    valueAdapter.write(writer, values.get(i));
                    writer.endArray();
                }
                writer.endArray();
            } else {
                writer.beginObject();
                for (int i = 0, size = keys.size(); i < size; i++) {
                    writer.name(keyToString(keys.get(i)));
                    valueAdapter.write(writer, values.get(i));
                }
                writer.endObject();
            }
        }

        /**
         * Number keys give String.valueOf of the number, booleans give "true" or "false", strings
         * pass through, and a JSON null key becomes "null".
         */
        public final String keyToString(JsonElement keyElement) {
            if (keyElement.isJsonPrimitive()) {
                JsonPrimitive primitive = keyElement.getAsJsonPrimitive();
                if (primitive.isNumber()) {
                    return String.valueOf(primitive.getAsNumber());
                } else if (primitive.isBoolean()) {
                    return Boolean.toString(primitive.getAsBoolean());
                } else if (primitive.isString()) {
                    return primitive.getAsString();
                }
                // A JsonPrimitive is always a number, boolean or string, so this throw is
                // unreachable; the final one covers arrays and objects, which write routes to the
                // array form instead.
                throw new AssertionError();
            } else if (keyElement.isJsonNull()) {
                return "null";
            } else {
                throw new AssertionError();
            }
        }
    }
}
