/*
 * Turns a Retrofit result for a Sejam request into one notification to the connection manager's
 * observers: the body on a success status, a RestError otherwise.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import com.rh.fund.R;
import com.rh.fund.network.model.sejam.Sejam;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SejamResponseCallback implements Callback<Sejam> {

    public final RestConnectionManager manager;

    public SejamResponseCallback(RestConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(Call<Sejam> call, Response<Sejam> response) {
        // When d() is false, the error parsed from the response is sent instead. A failure to
        // parse it is logged and a fixed localized error is sent instead.
        if (response.isSuccessful()) {
            // The body is forwarded as it is and may be null when the successful response had
            // none.
            Sejam sejamCall = response.body();
            manager.setChanged();
            manager.notifyObservers(sejamCall);
            // The same fixed text is logged after every successful response, whatever the body
            // holds.
            Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in checkProfitIssueStatusCall is empty");
        } else {
            RestError restError;
            try {
                restError = RestErrorParser.parse(response);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
                restError = new RestError();
                restError.setDescription(AppContextHolder.getContext()
                        .getString(R.string.noResponseFromSejam));
            }
            manager.setChanged();
            manager.notifyObservers(restError);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(Call<Sejam> call, Throwable t) {
        RestError restError = new RestError();
        restError.setDescription(AppContextHolder.getContext()
                .getString(R.string.noResponseFromSejam));
        manager.setChanged();
        manager.notifyObservers(restError);
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " " +
                "checkVerifyRevokeOrder", t.toString());
    }
}
