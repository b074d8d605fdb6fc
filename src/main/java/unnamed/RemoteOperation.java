/*
 * An abstract operation run against a Play services API client that reports a Boolean result
 * through the given completion source.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;

public abstract class RemoteOperation<A extends Api.AnyClient, L> {
  public abstract void execute(A client, TaskCompletionSource<Boolean> resultSource) throws RemoteException;
}
