/*
 * Value pair of a string key and a boolean flag, used for equality and hashing. Two instances are
 * equal only when they are of exactly this class, have the same flag and have keys that are both
 * null or equal.
 */
package unnamed;

public class FlaggedKey {
    public final String key;
    public final boolean flag;

    public FlaggedKey(String key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FlaggedKey.class != o.getClass()) return false;

        FlaggedKey flaggedKey = (FlaggedKey) o;
        if (flag != flaggedKey.flag) return false;
        return key != null ? key.equals(flaggedKey.key) : flaggedKey.key == null;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        // For example, key "a" (hashCode 97) with flag true gives 31 * 97 + 1 = 3008, and a null
        // key with flag true gives 1.
        result = 31 * result + (flag ? 1 : 0);
        return result;
    }
}
