/*
 * Relays the result of a Sejam registration Retrofit call to the observers of a
 * RestConnectionManager. Successful bodies and parsed error responses are both broadcast through
 * notifyObservers. Network failures are also turned into a RestError, whose description comes from
 * a localized string resource. As a result, observers see the same error type whether the server
 * rejected the request or never answered.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import com.rh.fund.R;
import com.rh.fund.network.model.sejam.register.SejamResponse;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SejamRegisterCallback implements Callback<SejamResponse> {

    public final RestConnectionManager connectionManager;

    public SejamRegisterCallback(RestConnectionManager restConnectionManager) {
        this.connectionManager = restConnectionManager;
    }

    @Override
    public void onResponse(Call<SejamResponse> call, Response<SejamResponse> response) {
        if (response.isSuccessful()) {

            SejamResponse sejamResponse = response.body();

            // The body is not null-checked, so observers may receive null here.
            connectionManager.setChanged();
            connectionManager.notifyObservers(sejamResponse);

            // This log runs after every successful notification, whatever the body held.
            Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in checkProfitIssueStatusCall is empty");
        } else {
            try {
                RestError error = RestErrorParser.parseError(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                // A parse failure is only logged, and no observer is notified.
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }

        }
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onFailure(Call<SejamResponse> call, Throwable t) {
        RestError restError = new RestError();
        // This needs AppContextHolder to hold a context by the time a failure arrives.
        restError.setDescription(AppContextHolder.getContext().getString(R.string.noResponseFromSejam));
        connectionManager.setChanged();
        connectionManager.notifyObservers(restError);
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " checkVerifyRevokeOrder", t.toString());
    }
}
