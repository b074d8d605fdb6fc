/*
 * Closes sessions left open by earlier runs by calling Ee.a with the session data and true, then
 * returns true; when crashlyticsCore.k() is true, which the log text ties to a crash that has
 * already occurred, it only logs and returns false.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Callable used to finalize previously open sessions. */
public class SessionFinalizeCallable implements Callable<Boolean> {
  public final Ee crashlyticsCore;

  public final Uja sessionData;

  public SessionFinalizeCallable(
      Ee crashlyticsCore,
      Uja sessionData) {
    this.crashlyticsCore = crashlyticsCore;
    this.sessionData = sessionData;
  }

  @Override
  public Boolean call() throws Exception {
    if (crashlyticsCore.k()) {
      Lha.e().d("CrashlyticsCore", "Skipping session finalization because a crash has "
          + "already occurred.");
      return false;
    }
    Lha.e().d("CrashlyticsCore", "Finalizing previously open sessions.");

    Ee.a(
        crashlyticsCore,
        sessionData,
        true);
    Lha.e().d("CrashlyticsCore", "Closed all previously open sessions");
    return true;
  }
}
