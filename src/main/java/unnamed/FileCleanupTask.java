/*
 * Deletes every cache entry stored under one cache id. For each entry it builds the file path,
 * removes the entry from the store by key, then deletes the file if it exists. A null entry list
 * makes the task do nothing.
 */
package unnamed;

import java.io.File;
import java.util.List;

public class FileCleanupTask implements Runnable {
    public final int cacheId;

    public FileCleanupTask(int cacheId) {
        this.cacheId = cacheId;
    }

    @Override
    public void run() {
        List<CacheEntry> cacheEntries = CacheManager.getInstance().getStore().getEntries(this.cacheId);
        if (cacheEntries != null) {
            for (CacheEntry cacheEntry : cacheEntries) {
                String canonicalPath = CachePathBuilder.buildPath(cacheEntry.getDirectory(), cacheEntry.getFileName());
                // The store entry is removed before the file is touched, so it is gone even when
                // the file is missing or delete returns false.
                CacheManager.getInstance().getStore().remove(cacheEntry.getKey());
                File file = new File(canonicalPath);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

}
