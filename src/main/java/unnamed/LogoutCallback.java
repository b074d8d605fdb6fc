package unnamed;

import android.util.Log;

import com.rh.fund.network.model.LogoutMessage;
import com.rh.fund.network.rest.ApiClient;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutCallback implements Callback<LogoutMessage> {
    public final RestConnectionManager connectionManager;

    public LogoutCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<LogoutMessage> call, Response<LogoutMessage> response) {
        RestError error;
        LogoutMessage message;
        if (response.isSuccessful()) {
            message = response.body();
            if (message != null) {
                ApiClient.removeAuthorizationHeader();
                connectionManager.setChanged();
                connectionManager.notifyObservers(message);
            } else
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in userLogoutCall is empty");
        } else {
            try {
                // A non-success status sends the parsed RestError to observers. If parsing throws,
                // it is logged and its message is sent to observers in a RestError.
                error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
                connectionManager.notifyFailure(e);
            }
        }
    }

    @Override
    public void onFailure(Call<LogoutMessage> call, Throwable t) {
        // A transport failure is logged, and its message is sent to observers in a RestError.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " in userLogoutCall ", t.toString());
        connectionManager.notifyFailure(t);
    }
}
