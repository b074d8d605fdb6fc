/*
 * Holder of two values of the same type that can be reset in place with set, with equality and
 * hashing defined over both slots.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
    @Nullable
    public T first;

    @Nullable
    public T second;

    public static boolean objectsEqual(Object a, Object b) {
        // True when both are the same reference, including both null, or when a non-null a equals
        // b.
        return a == b || (a != null && a.equals(b));
    }

    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // Equality holds only against androidx Pair instances, comparing slot by slot with
        // objectsEqual.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return objectsEqual(p.first, first) && objectsEqual(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR of the slot hashes, counting null as 0; swapping first and second gives the same
        // hash.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
