/*
 * Binder interface with five methods. Four take an IObjectWrapper plus a string and an int or
 * boolean, and return either an IObjectWrapper or an int. getVersion takes nothing. Every call may
 * throw RemoteException.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteQueryService extends IInterface {
    IObjectWrapper deleteItem(IObjectWrapper requestBuilder, String owner, int capabilities) throws RemoteException;
    int deleteCount(IObjectWrapper builder, String query, boolean systemQuery) throws RemoteException;
    IObjectWrapper queryItem(IObjectWrapper builder, String result, int position) throws RemoteException;
    int queryCount(IObjectWrapper builder, String query, boolean systemQuery) throws RemoteException;
    int getVersion() throws RemoteException;
}
