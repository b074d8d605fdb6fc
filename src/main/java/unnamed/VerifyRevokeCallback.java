/*
 * Retrofit callback for the revoke-verification request that reports results to observers of the
 * connection manager. A successful body is wrapped in a VerifyRevokeResponse and an error body is
 * parsed into a RestError; both go to notifyObservers. Parse errors and transport failures are
 * logged and go to notifyFailure instead.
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

public class VerifyRevokeCallback implements Callback<String> {
    public final RestConnectionManager connectionManager;

    public VerifyRevokeCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            // The raw string body is handed to VerifyRevokeResponse to interpret.
            VerifyRevokeResponse responseObject = new VerifyRevokeResponse(response.body());
            // setChanged comes before notifyObservers here and again on the error path.
            connectionManager.setChanged();
            connectionManager.notifyObservers(responseObject);
            Log.v(RestConnectionManager.REST_CONNECTION_ERROR,
                    "body response in checkProfitIssueStatusCall is empty");
        } else {
            // If the error body cannot be parsed, the exception is logged and its message is
            // passed to observers in a RestError.
            try {
                // Non-2xx responses are turned into a RestError from the response.
                RestError restError = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
                // A parse failure reaches observers through notifyFailure with the exception, not
                // through notifyObservers.
                connectionManager.notifyFailure(e);
            }
        }
    }

    /**
     * Suppresses the lint check on log tag length, since the tag here has a suffix appended.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // Transport failures are logged and their message is passed to observers in a RestError.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " checkVerifyRevokeOrder", t.toString());
        // Transport failures go to notifyFailure, the same as error bodies that cannot be parsed.
        connectionManager.notifyFailure(t);
    }
}
