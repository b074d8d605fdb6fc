/*
 * Captures Map<String,String> as a runtime type for Gson deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String,String>> {
}
