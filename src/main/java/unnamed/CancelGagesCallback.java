/*
 * Retrofit callback that turns each reply into at most one observer notification on
 * RestConnectionManager; its observers tell results from errors by their type.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.CancelledGage;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the cancelled and pledged units (CancelledGage), or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class CancelGagesCallback implements Callback<CancelledGage> {

    public final RestConnectionManager connectionManager;

    public CancelGagesCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<CancelledGage> call, Response<CancelledGage> response) {
        // isSuccessful means the HTTP status is from 200 to 299.
        if (response.isSuccessful()) {
            CancelledGage body = response.body();
            // An empty success body is only logged, and observers get no notification.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in cancelGagesCall is empty");
                return;
            }
            CancelledGage result = body;
            // The changed flag must be set before notifyObservers, which otherwise skips the
            // observers.
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                // If the error body cannot be parsed, the exception is logged and nothing is
                // published.
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<CancelledGage> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "cancelGagesCall: " + t);
    }
}
