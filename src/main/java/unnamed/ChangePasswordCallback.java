/*
 * Relays the result of a password-change request to the observers of a shared
 * RestConnectionManager. A successful reply with a body is wrapped in a ChangePassResponse. An
 * error reply is parsed into a RestError. Each is published with setChanged followed by
 * notifyObservers, while transport failures are only logged.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.account.ChangePassResponse;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordCallback implements Callback<Boolean> {

    public final RestConnectionManager restConnectionManager;

    public ChangePasswordCallback(RestConnectionManager restConnectionManager) {
        this.restConnectionManager = restConnectionManager;
    }

    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        // isSuccessful covers HTTP 2xx; a 2xx reply whose body is null falls through without
        // notifying anyone.
        if (response.isSuccessful()) {
            Boolean booleanResponse = response.body();
            if (booleanResponse != null) {
                ChangePassResponse changePassResponse = new ChangePassResponse();
                changePassResponse.setPasswordChanged(booleanResponse);
                // setChanged precedes notifyObservers on both paths, matching the Observable
                // convention where notification is skipped unless the changed flag was set.
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(changePassResponse);
            }
        } else {
            try {
                // If parsing the error body throws, observers receive nothing and only a verbose
                // log entry is written.
                RestError error = RestErrorParser.parse(response);
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(error);

            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }

    }

    @Override
    public void onFailure(Call<Boolean> call, Throwable t) {
        // Observers are not notified of transport failures; only the log line records them.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " in changePasswordCall ", t.toString());

    }
}
