/*
 * Callable that trims the owner's cache to maxSize under rootDir unless the owner reports itself
 * busy, then returns null as Void requires.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ClearCacheTask implements Callable<Void> {

    public final ApiClient2 owner;
    public final long maxSize;
    public final String rootDir;

    public ClearCacheTask(ApiClient2 owner, long maxSize, String rootDir) {
        this.owner = owner;
        this.maxSize = maxSize;
        this.rootDir = rootDir;
    }

    @Override
    public Void call() throws Exception {
        if (!owner.isBusy()) {
            ApiClient2.getCache(owner).trim(maxSize, rootDir);
        }
        return null;
    }
}
