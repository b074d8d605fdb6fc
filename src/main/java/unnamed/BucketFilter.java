/*
 * Accepts lifecycle events whose type is in ALLOWED_TYPES, that carry no device token, and whose
 * installation id falls outside bucket zero.
 */
package unnamed;

import java.util.Set;

public class BucketFilter implements EventFilter {

    public static final Set<Lifecycle.LifecycleEvent> ALLOWED_TYPES = new LifecycleEventSet();

    public final int bucketCount;

    public BucketFilter(int bucketCount) {
        this.bucketCount = bucketCount;
    }

    @Override
    public boolean accept(Lifecycle id) {
        boolean isCorrectType = ALLOWED_TYPES.contains(id.type) && id.metadata.deviceToken == null;
        // With bucketCount 4, hash -7 gives -3, abs 3, accepted; hash 8 gives 0, rejected.
        boolean inBucket = Math.abs(id.metadata.installationId.hashCode() % bucketCount) != 0;
        return isCorrectType && inBucket;
    }

}
