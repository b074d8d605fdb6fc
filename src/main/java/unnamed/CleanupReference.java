/*
 * Phantom reference that carries a Runnable; after the referent is enqueued on q, runCleanup runs
 * it, and each call runs it again.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public class CleanupReference<T> extends PhantomReference<T> {
  public final Runnable cleanup;

  public CleanupReference(T referent, ReferenceQueue<T> q, Runnable cleanup) {
    super(referent, q);
    this.cleanup = cleanup;
  }

  public void runCleanup() {
    cleanup.run();
  }
}
