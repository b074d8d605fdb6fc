/*
 * Callable wrapper that runs a delegate. Any Exception the delegate throws is logged with the tag
 * "CrashlyticsCore", and null is returned instead. Errors and other non-Exception Throwables still
 * propagate.
 */
package unnamed;

import java.util.concurrent.Callable;

public class SafeCallable implements Callable {
  public final ce crashlyticsCore;
  public final Callable delegate;

  public SafeCallable(ce crashlyticsCore, Callable delegate) {
    this.crashlyticsCore = crashlyticsCore;
    this.delegate = delegate;
  }

  @Override
  public Object call() throws Exception {
    try {
      return delegate.call();
    } catch (Exception ex) {
      Log2.getLogger().error("CrashlyticsCore", "Failed to execute task.", ex);
      return null;
    }
  }
}
