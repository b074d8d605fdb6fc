/*
 * A Retrofit callback for the revoke-order list request that reports the result to observers of
 * the shared RestConnectionManager. A successful response with a body notifies them with no
 * argument. An error response notifies them with the RestError parsed from it. An empty body, a
 * parse failure and a transport failure are only logged, and observers are not told.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.order.RevokeOrderList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllRevokeOrdersCallback implements Callback<RevokeOrderList> {
    /**
     * Shared with whoever created the callback; every notification goes through this manager.
     */
    public final RestConnectionManager connectionManager;

    public AllRevokeOrdersCallback(RestConnectionManager restConnectionManager) {
        this.connectionManager = restConnectionManager;
    }

    @Override
    public void onResponse(Call<RevokeOrderList> call, Response<RevokeOrderList> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // Observers get no payload on success: the RevokeOrderList body is checked for
                // null but not passed on, unlike the RestError in the error branch.
                connectionManager.setChanged();
                connectionManager.notifyObservers();
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in revokeOrderCall is empty");
            }
        } else {
            try {
                // If the error body cannot be parsed, the exception is caught below, so observers
                // hear nothing about this failed request.
                RestError restError = RestErrorParser.parseError(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(restError);
            } catch (Exception ex) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, ex.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<RevokeOrderList> call, Throwable t) {
        // On a transport failure only a fixed message is logged; the Throwable is dropped and no
        // observer is notified.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in revokeOrderCall");
    }
}
