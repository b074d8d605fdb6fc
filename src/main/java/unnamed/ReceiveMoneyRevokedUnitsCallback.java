/*
 * Retrofit callback that turns the reply of the revoked-units money call into at most one observer
 * event on connectionManager, marking the manager changed before each notify.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.order.ReceiveMoneyRevokedUnitsResponse;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the money for revoked units as a ReceiveMoneyRevokedUnitsResponse, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class ReceiveMoneyRevokedUnitsCallback implements Callback<String> {

    public final RestConnectionManager connectionManager;

    public ReceiveMoneyRevokedUnitsCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            String body = response.body();
            // A successful reply with no body is logged and handling stops here, so observers get
            // no event for it.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in receiveMoneyRevokedUnitsCall is empty");
                return;
            }
            // The raw body string is passed to the response object unchanged.
            ReceiveMoneyRevokedUnitsResponse result = new ReceiveMoneyRevokedUnitsResponse(body);
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                // parse falls back to the HTTP message when the error body is absent or not JSON,
                // so an error reply still produces a RestError.
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // Observers get nothing here; the throwable appears only in the log.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "receiveMoneyRevokedUnitsCall: " + t);
    }
}
