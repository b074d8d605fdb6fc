package unnamed;

import android.os.RemoteException;

public abstract class RemoteOperation<A extends ApiSpec.Client, L> {
  /**
   * Performs one call on client and reports through resultSource.
   */
  public abstract void execute(A client, TaskResultSource<Boolean> resultSource) throws RemoteException;
}
