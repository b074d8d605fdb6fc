/*
 * Manages an empty marker file, named by markerName inside the file store's directory, that can be
 * created, checked for and removed.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class CrashMarker {

    public final String markerName;
    public final FileStoreProvider fileStore;

    public CrashMarker(String markerName, FileStoreProvider fileStore) {
        this.markerName = markerName;
        this.fileStore = fileStore;
    }

    public boolean createMarker() {
        boolean created = false;
        try {
            // Returns false both when the file already exists and when creation throws; the
            // exception is logged, not rethrown.
            created = getMarkerFile().createNewFile();
        } catch (IOException ex) {
            Log2.getLogger()
                    .error("CrashlyticsCore", "Error creating marker: " + markerName, ex);
        }
        return created;
    }

    public boolean markerExists() {
        return getMarkerFile().exists();
    }

    public boolean deleteMarker() {
        return getMarkerFile().delete();
    }

    /**
     * A new File is built on each call, so the path follows whatever directory getFile returns at
     * that moment.
     */
    public final File getMarkerFile() {
        return new File(this.fileStore.getFile(), markerName);
    }
}
