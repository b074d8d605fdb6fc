/*
 * Receives binder transactions for the install service callback interface named in the constructor
 * and routes each transaction code to an InstallCallback method. Codes 1 and 2 pass a Bundle read
 * from the parcel. Code 3 reads a Bundle but calls onEmptyResult without it, and other codes
 * return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InstallCallbackStub extends BinderStub
    implements InstallCallback {
  public InstallCallbackStub() {
    super("com.google.android.play.core.install.protocol.IInstallServiceCallback");
  }
  
  @Override
  public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        onInfoResult(ParcelReader.readTyped(data, Bundle.CREATOR));
        return true;
      case 2:
        onCompletionResult(ParcelReader.readTyped(data, Bundle.CREATOR));
        return true;
      case 3:
        Bundle bundle = ParcelReader.readTyped(data, Bundle.CREATOR);
        onEmptyResult();
        return true;
    } 
    return false;
  }
}
