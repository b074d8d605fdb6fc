/*
 * A single-method contract for supplying a string that, by its annotation, must not be null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ValueProvider {
    @NonNull
    String getValue();
}
