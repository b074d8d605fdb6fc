/*
 * Immutable key-value pair whose constructor rejects a null key or value, so every later method
 * can call equals and hashCode on both without checks. Equality accepts any KeyValue
 * implementation by comparing through its getters. The hash mixes both hashes with a prime
 * multiplier.
 */
package unnamed;

/** The value class behind {@link KeyValue#create}: a key and a value, compared by both. */
final class AutoValue_KeyValue extends KeyValue {
    private final String key;
    private final String value;

    AutoValue_KeyValue(String key, String value) {
        // A null key throws at once; a null value is checked next, so a pair with both null
        // reports the key.
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        this.key = key;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "KeyValue{key=" + key + ", value=" + value + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters rather than the fields, so a different KeyValue
        // implementation with the same key and value is equal.
        if (o instanceof KeyValue) {
            KeyValue that = (KeyValue) o;
            return key.equals(that.getKey()) && value.equals(that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The key hash is multiplied with int overflow wrapping and then XORed with the value
        // hash. Equal pairs therefore always hash alike.
        return (key.hashCode() * 1000003) ^ value.hashCode();
    }
}
