/*
 * Pair of key and value strings, built only through the create factory.
 */
package unnamed;

public abstract class KeyValue {
    public static KeyValue create(String key, String value) {
        return new AutoValue_KeyValue(key, value);
    }

    public abstract String getKey();

    public abstract String getValue();
}
