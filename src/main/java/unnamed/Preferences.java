package unnamed;

import android.content.Context;

final public class Preferences {

    /**
     * Stays NotBuilt until init or setBackend replaces it.
     */
    public static Storage backend = new Storage.NotBuilt();

    public static StorageBuilder init(Context context) {
        StorageUtils.checkNull("Context", context);
        // The backend stays unset until setBackend is called
        backend = null;
        return new StorageBuilder(context);
    }

    public static <T> boolean store(String key, T value) {
        return backend.put(key, value);
    }

    public static <T> T load(String key) { return backend.get(key); }

    /**
     * Wraps the builder in DefaultStorage and replaces any earlier backend.
     */
    public static void setBackend(StorageBuilder backend) { Preferences.backend = new DefaultStorage(backend); }

    public static <T> T loadOrDefault(String key, T value) {
        return backend.getOrDefault(key, value);
    }

    public static boolean remove(String key) {
        return backend.delete(key);
    }
}
