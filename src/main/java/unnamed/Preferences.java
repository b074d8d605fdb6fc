/*
 * Static key-value store that sends every call to a Hawk facade. backend starts as an empty
 * facade, but init sets it to null and returns a HawkBuilder, so after init any store, load,
 * loadOrDefault or remove throws NullPointerException until setBackend wraps a builder in a
 * DefaultHawkFacade.
 */
package unnamed;

import android.content.Context;

import com.orhanobut.hawk.DefaultHawkFacade;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.HawkFacade;

final public class Preferences {

    public static HawkFacade backend = new HawkFacade.EmptyHawkFacade();

    public static HawkBuilder init(Context context) {
        // The backend stays unset until setBackend is called
        backend = null;
        return new HawkBuilder(context);
    }

    public static <T> boolean store(String key, T value) {
        return backend.put(key, value);
    }

    public static <T> T load(String key) { return backend.get(key); }

    public static void setBackend(HawkBuilder backend) { Preferences.backend = new DefaultHawkFacade(backend); }

    public static <T> T loadOrDefault(String key, T value) {
        // The second argument is the fallback that Hawk's get returns when nothing is stored under
        // key.
        return backend.get(key, value);
    }

    public static boolean remove(String key) {
        return backend.delete(key);
    }
}
