/*
 * Handles the fingerprint-login reply as a Retrofit callback and marks the connection manager
 * changed right before each notify. A successful reply with no body writes a verbose log line and
 * returns, so observers receive nothing in that case.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the LoginInfo of a fingerprint login, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class UserFingerLoginCallback implements Callback<LoginInfo> {

    public final RestConnectionManager connectionManager;

    public UserFingerLoginCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<LoginInfo> call, Response<LoginInfo> response) {
        if (response.isSuccessful()) {
            LoginInfo body = response.body();
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in userFingerLoginCall is empty");
                return;
            }
            LoginInfo result = body;
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                // Any exception while reading the error body is caught and logged, so a malformed
                // error reply publishes nothing to observers.
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<LoginInfo> call, Throwable t) {
        // A transport failure reaches no observer, so anything waiting on a result gets no signal
        // from this path.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "userFingerLoginCall: " + t);
    }
}
