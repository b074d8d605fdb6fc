/*
 * Retrofit callback for the customer registration call that turns each outcome into an observer
 * notification on RestConnectionManager. A successful response with a body is wrapped in
 * RegisterOutput, an unsuccessful one is parsed into a RestError, and a transport failure goes to
 * notifyFailure.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.RegisterOutput;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterCallback implements Callback<Integer> {

    public final RestConnectionManager connectionManager;

    public RegisterCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {
        // isSuccessful covers HTTP 2xx codes; a 2xx with an empty body is only logged, so
        // observers get nothing.
        if (response.isSuccessful()) {
            Integer registerResponse = response.body();
            if (registerResponse != null) {
                RegisterOutput output = new RegisterOutput();
                output.setRegisterResponse(registerResponse);
                // setChanged comes right before notifyObservers in both branches, and the
                // notification carries the result object.
                connectionManager.setChanged();
                connectionManager.notifyObservers(output);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in registerCustomerCall is empty");
            }
        } else {
            try {
                // If the error body cannot be parsed, the exception is only logged and observers
                // are not notified.
                RestError restError = RestErrorParser.parseError(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
        // Logged for every response, successful or not, after any notification.
        Log.v(RestConnectionManager.REST_CONNECTION, "in registerCustomerCall response code: " + response.code() + " response message: " + response.message());
    }

    @Override
    public void onFailure(Call<Integer> call, Throwable t) {
        // A failed call is logged, and its message is sent to observers in a RestError.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in registerCustomerCall");
        connectionManager.notifyFailure(t);
    }
}
