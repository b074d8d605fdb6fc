/*
 * Wraps a Status in a PendingResult that is already complete. immediateResult rejects a null
 * status, creates a StatusPendingResult bound to the given GoogleApiClient, and sets the status on
 * it at once. Callers therefore get the status back without waiting.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultUtils {
  public static PendingResult<Status> immediateResult(Status status, GoogleApiClient looperHolder) {
    Preconditions.checkNotNull(status, "Result must not be null");
    BasePendingResult<Status> pendingResult = new StatusPendingResult(looperHolder);
    pendingResult.setResult(status);
    return pendingResult;
  }
}
