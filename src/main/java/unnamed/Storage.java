/*
 * Key-value storage contract with typed put, get, get-with-default and delete. NotBuilt is the
 * placeholder implementation, and each of its four methods throws IllegalStateException.
 */
package unnamed;

public interface Storage {

    <T> boolean put(String key, T value);

    <T> T get(String key);

    <T> T getOrDefault(String key, T orDefault);

    boolean delete(String key);

    /** Placeholder whose every call fails until the storage has been built. */
    class NotBuilt implements Storage {

        @Override public <T> boolean put(String key, T value) {
            throwNotBuilt();
            // The return lines are never reached because throwNotBuilt always throws; Java still
            // requires them for the declared return types.
            return false;
        }

        @Override public <T> T getOrDefault(String key, T orDefault) {
            throwNotBuilt();
            return null;
        }

        @Override public boolean delete(String key) {
            throwNotBuilt();
            return false;
        }

        @Override public <T> T get(String source) {
            throwNotBuilt();
            return null;
        }

        /**
         * The single throw point shared by all four methods, so the message is defined in one
         * place.
         */
        public final void throwNotBuilt() {
            throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
        }
    }
}
