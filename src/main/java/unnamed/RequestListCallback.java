/*
 * Handles the result of a RequestList request by passing it to the connection manager's observers.
 * A successful response with a body sends the RequestList. An error response is parsed into a
 * RestError and sent instead. An empty body, a parse failure and a transport failure are only
 * logged.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.RequestList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestListCallback implements Callback<RequestList> {

    public final RestConnectionManager connectionManager;

    public RequestListCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<RequestList> call, Response<RequestList> response) {
        if (response.isSuccessful()) {
            RequestList requestList = response.body();
            if (requestList != null) {
                connectionManager.setChanged();
                connectionManager.notifyObservers(requestList);
            } else
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in requestCall is empty");
        } else {
            try {
                RestError restError = RestErrorParser.parseError(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<RequestList> call, Throwable t) {
        // Observers are not notified here, and the throwable itself is not logged.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in requestCall");
    }
}
