/*
 * Builds a Firebase component that contributes a KeyValue of the given key and value to the set of
 * KeyValue instances.
 */
package unnamed;

import com.google.firebase.components.Component;

public class ProviderFactory {

    public static Component<?> provide(String key, String value) {
        return Component.intoSet(KeyValue.create(key, value), KeyValue.class);
    }

}
