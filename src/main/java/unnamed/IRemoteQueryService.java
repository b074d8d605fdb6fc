package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface. Every call can throw RemoteException if the remote side fails or its process
 * dies.
 */
public interface IRemoteQueryService extends IInterface {
    QueryRequest deleteItem(QueryRequest requestBuilder, String owner, int capabilities) throws RemoteException;
    int deleteCount(QueryRequest builder, String query, boolean systemQuery) throws RemoteException;
    QueryRequest queryItem(QueryRequest builder, String result, int position) throws RemoteException;
    int queryCount(QueryRequest builder, String query, boolean systemQuery) throws RemoteException;
    int getVersion() throws RemoteException;
}
