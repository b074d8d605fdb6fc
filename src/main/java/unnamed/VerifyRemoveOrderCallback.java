/*
 * Takes the reply of the revoke-order verification call and passes it to the
 * RestConnectionManager's observers. A successful body is wrapped in a VerifyRevokeResponse, and
 * an HTTP error status is parsed into a RestError. When the call fails before any reply arrives,
 * the Throwable goes to the manager's notifyFailure.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import com.rh.fund.network.model.order.VerifyRevokeResponse;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyRemoveOrderCallback implements Callback<String> {
    public final RestConnectionManager connectionManager;

    public VerifyRemoveOrderCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(final Call<String> call, final Response<String> response) {
        // The body goes into VerifyRevokeResponse without a null check. When response.isSuccessful() is true,
        // observers always receive a VerifyRevokeResponse.
        if (response.isSuccessful()) {
            VerifyRevokeResponse verifyRevokeResponse = new VerifyRevokeResponse(response.body());
            // setChanged has to come before each notifyObservers, as with java.util.Observable, or
            // the observers are not called.
            connectionManager.setChanged();
            connectionManager.notifyObservers(verifyRevokeResponse);
            Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in checkProfitIssueStatusCall is empty");
        } else {
            // If the error cannot be parsed, it is only logged and observers are not notified.
            try {
                RestError restError = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onFailure(final Call<String> call, final Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " checkVerifyRevokeOrder", t.toString());
        // Transport failures do not use the setChanged and notifyObservers pair above; they go
        // through notifyFailure.
        connectionManager.notifyFailure(t);
    }
}
