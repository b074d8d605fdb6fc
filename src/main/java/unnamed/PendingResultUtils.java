package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultUtils {
  /**
   * Wraps a status that is already known in a pending result. The status is handed to it before it
   * is returned.
   */
  public static ai<Status> immediateResult(Status status, LooperHolder looperHolder) {
    // A null status is rejected here with this message.
    vj.a(status, "Result must not be null");
    BasePendingResult<Status> pendingResult = new ImmediatePendingResult(looperHolder);
    ((BasePendingResult) pendingResult).a((di) status);
    return pendingResult;
  }
}
