/*
 * Gson TypeAdapter that converts values through a JsonElement tree when a JsonSerializer or
 * JsonDeserializer is supplied. Otherwise it hands the stream to the next adapter Gson would pick
 * for the same type. That fallback is looked up on first need and cached in g. The inner class a
 * is passed to the serializer and deserializer as their context and sends nested values back into
 * the same Gson instance.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonDeserializer;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonElement;
import com.google.gson.internal.Streams;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonParseException;
import java.lang.reflect.Type;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class NQ<T> extends TypeAdapter<T> {
    
    public final NQ<T>.a f;
    public final JsonDeserializer<T> b;
    public final Gson c;
    public final TypeAdapterFactory e;
    /**
     * Null until b() first needs the fallback, after which reading and writing share the cached
     * adapter.
     */
    public TypeAdapter<T> g;
    public final JsonSerializer<T> a;
    public final TypeToken<T> d;
    
    public NQ(JsonSerializer<T> a, JsonDeserializer<T> b, Gson c, TypeToken<T> d, TypeAdapterFactory e) {
        this.f = new a();
        this.g = null;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
    
    // Lazily resolves the adapter used when no tree-based converter is set
    public final TypeAdapter<T> b() {
        TypeAdapter<T> delegate = null;
        if (this.g != null) {
            delegate = this.g;
        } else {
            // Passing factory e makes Gson skip past that factory, so the lookup returns the next
            // matching adapter instead of one from e again.
            delegate = this.c.getDelegateAdapter(this.e, this.d);
            this.g = delegate;
        }
        return delegate;
    }
    
    @Override
    public T read(JsonReader in) throws IOException {
        // Only the deserializer decides how input is read; a serializer alone does not change
        // reading.
        if (this.b != null) {
            JsonElement element = Streams.parse(in);
            // When element.isJsonNull() is true, null is returned without calling b.
            if (element.isJsonNull()) {
                return null;
            }
            return this.b.deserialize(element, this.d.getType(), this.f);
        }
        return this.b().read(in);
    }
    
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // With a serializer present, a null value is written as JSON null and never reaches it,
        // for example writing null emits null without calling a.serialize.
        if (this.a != null) {
            if (value == null) {
                out.nullValue();
                return;
            }
            Streams.write(this.a.serialize(value, this.d.getType(), this.f), out);
            return;
        } else {
            this.b().write(out, value);
        }
    }
    
    /**
     * Both contexts delegate to c, so values converted inside a custom serializer or deserializer
     * go through the adapters registered on that Gson.
     */
    private final class a implements JsonSerializationContext, JsonDeserializationContext {

        @Override
        public JsonElement serialize(Object src) {
            return c.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc) {
            return c.toJsonTree(src, typeOfSrc);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <R> R deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
            // The cast is unchecked: R must match what typeOfT produces, or a ClassCastException
            // appears where the result is used.
            return (R) c.fromJson(json, typeOfT);
        }
    }
}
