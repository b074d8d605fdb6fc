/*
 * Generic factory that builds a value from a Context and may throw any exception.
 */
package unnamed;

import android.content.Context;

public interface Factory<T> {

    T create(Context context) throws Exception;
}
