package unnamed;

import android.util.Log;

import com.rh.fund.network.model.account.VerifyRegisterCode;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the checked registration code (VerifyRegisterCode), or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class ValidateRegisterCodeCallback implements Callback<VerifyRegisterCode> {

    public final RestConnectionManager connectionManager;

    public ValidateRegisterCodeCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<VerifyRegisterCode> call, Response<VerifyRegisterCode> response) {
        if (response.isSuccessful()) {
            VerifyRegisterCode body = response.body();
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in validateRegisterCodeCall is empty");
                return;
            }
            VerifyRegisterCode result = body;
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<VerifyRegisterCode> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "validateRegisterCodeCall: " + t);
    }
}
