/*
 * Routes the outcome of a Retrofit call that returns LoginHistory to the observers of a
 * RestConnectionManager. A non-empty successful body is sent to observers. An error response is
 * parsed into a RestError and sent the same way. A failure to parse that error, or a transport
 * failure, is handed to notifyFailure.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import com.rh.fund.network.model.loginHistory.LoginHistory;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginHistoryCallback implements Callback<LoginHistory> {

    public final RestConnectionManager connectionManager;

    public LoginHistoryCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<LoginHistory> call, Response<LoginHistory> response) {
        if (response.isSuccessful()) {
            LoginHistory loginHistory = response.body();
            // An empty successful body is only logged, and observers are not notified.
            if (loginHistory != null) {
                connectionManager.setChanged();
                this.connectionManager.notifyObservers(loginHistory);
            } else
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in LoginHistory is empty");

        } else {
            try {
                // If parsing the error body throws, the exception is logged and its message is
                // passed to observers in a RestError.
                RestError restError = RestErrorParser.parse(response);
                // setChanged is called before each notifyObservers so that the notification
                // carries the RestError to observers.
                connectionManager.setChanged();
                this.connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
                // A parse failure takes the same route as a network failure, through
                // notifyFailure, rather than reaching observers as a RestError.
                connectionManager.notifyFailure(e);
            }
        }
    }

    /**
     * The LongLogTag lint check is suppressed because the log tag is built by appending "
     * checkBankAccounts" to REST_CONNECTION_ERROR.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(Call<LoginHistory> call, Throwable t) {
        // Transport failures are logged and their message is passed to observers in a RestError.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " checkBankAccounts", t.toString());
        connectionManager.notifyFailure(t);
    }
}
