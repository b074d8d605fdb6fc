/*
 * Wraps the factory's adapter. Writes pass through unchanged, and reads are checked so that a
 * non-null result of the wrong class fails as a JSON syntax error. A null result skips the check
 * and is returned as is.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonSyntaxException;
import java.io.IOException;

public class TypeCheckingAdapter extends TypeAdapter {
	public final TypeHierarchyAdapterFactory delegate;
	public final Class type;

	public TypeCheckingAdapter(TypeHierarchyAdapterFactory delegate, Class type) {
		this.delegate = delegate;
		this.type = type;
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException {
		delegate.adapter.write(out, value);
	}

	@Override
	public Object read(JsonReader in) throws IOException {
		Object value = delegate.adapter.read(in);
		if(value != null && !type.isInstance(value)) {
			// For type Integer and a String read, the message is "Expected a java.lang.Integer but
			// was java.lang.String".
			throw new JsonSyntaxException("Expected a " + type.getName() + " but was " + value.getClass().getName());
		}
		return value;
	}
}
