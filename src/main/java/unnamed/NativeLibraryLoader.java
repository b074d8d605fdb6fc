package unnamed;

import com.facebook.crypto.util.NativeCryptoLibrary;
import com.facebook.crypto.exception.CryptoInitializationException;
import java.util.ArrayList;

/**
 * Loads the native libraries of the list once and remembers the outcome.
 */
public class NativeLibraryLoader implements NativeCryptoLibrary {

    // List of native libraries to be loaded.
    public static final ArrayList<String> LIBRARY_NAMES = new ConcealKeywords();

    // Flag indicating whether the native libraries need to be loaded.
    public boolean needsLoad = true;

    // Flag indicating whether the libraries have been successfully loaded.
    public boolean loaded = false;

    // Store any unsatisfied linkage errors during the loading process.
    public volatile UnsatisfiedLinkError loadError = null;

    /**
     * Ensures that the necessary native libraries are loaded.
     *
     * @throws CryptoInitializationException if the libraries could not be loaded due to an
     *         unsatisfied link error.
     */
    @Override
    public synchronized void ensureCryptoLoaded() throws CryptoInitializationException {
        // Every later call gets the error from the first attempt; loading is never retried after a
        // caught link error.
        if (!loadLibraries()) {
            throw new CryptoInitializationException(loadError);
        }
    }

    /**
     * Attempts to load the native libraries and handles any errors
     * that occur during the loading process.
     *
     * @return true if the libraries were successfully loaded, false otherwise.
     */
    public final synchronized boolean loadLibraries() {
        // Only the first call attempts loading; later calls return its outcome.
        if (!this.needsLoad) {
            // The outcome of the first finished attempt is cached, whether it succeeded or failed.
            return this.loaded;
        }

        try {
            // Load each native library in the list.
            for (String libraryName : LIBRARY_NAMES) {
                // Libraries load in list order. A failure stops at that library, and earlier ones
                // stay loaded.
                System.loadLibrary(libraryName);
            }

            // Mark libraries as successfully loaded.
            this.loaded = true;
        } catch (UnsatisfiedLinkError error) {
            // Capture any linkage error that occurs.
            this.loadError = error;
            // Only UnsatisfiedLinkError is caught. Any other throwable leaves needsLoad true, so
            // the next call tries again.
            this.loaded = false;
        }

        // Ensure that this loading attempt will not happen again.
        this.needsLoad = false;

        return this.loaded;
    }
}
