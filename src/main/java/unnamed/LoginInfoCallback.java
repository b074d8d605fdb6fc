/*
 * Handles the result of the login-info request and reports it to the connection manager's
 * observers. A successful response with a body logs a "login" event and passes the LoginInfo on,
 * while an empty body is only logged. An error response is parsed into a RestError, tagged request
 * type 1 and passed on; if parsing throws, the failure is only logged. A network failure builds a
 * type 1 RestError from the throwable's message. Observers therefore receive either LoginInfo or
 * RestError and must check which.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.FundApplication;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginInfoCallback implements Callback<LoginInfo> {
    public final RestConnectionManager connectionManager;

    public LoginInfoCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }


    @Override
    public void onResponse(Call<LoginInfo> call, Response<LoginInfo> response) {
        if (response.isSuccessful()) {
            LoginInfo loginInfo = response.body();
            if (loginInfo != null) {
                FundApplication.getInstance().logEvent("login", null);
                connectionManager.setChanged();
                connectionManager.notifyObservers(loginInfo);
                Log.d(RestConnectionManager.REST_CONNECTION, "body response in userInfoCall is " + loginInfo);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in userInfoCall is empty");
            }
        } else {
            try {
                // error case
                RestError restError = RestErrorParser.parse(response);
                restError.setRequestType(1);
                connectionManager.setChanged();
                connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<LoginInfo> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " in userInfoCall ", t.toString());
        RestError restError = new RestError();
        // Throwable.getMessage can be null, which would leave the description null.
        restError.setDescription(t.getMessage());
        restError.setRequestType(1);
        connectionManager.setChanged();
        connectionManager.notifyObservers(restError);
    }
}
