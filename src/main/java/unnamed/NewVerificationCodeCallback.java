/*
 * Handles the reply to a request for a new verification code and reports the result to the
 * RestConnectionManager's observers. A successful reply produces a VerificationResponse tagged
 * VERIFICATION_CODE. An unsuccessful one is parsed into a RestError, and if that throws, the
 * exception goes to notifyFailure instead. Transport failures in onFailure also go to
 * notifyFailure.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.account.VerificationResponse;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewVerificationCodeCallback implements Callback<Void> {
    public final RestConnectionManager connectionManager;

    public NewVerificationCodeCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()){
            // Either test is enough, so a 2xx code other than 200 still notifies observers when
            // its message is exactly OK. A 204 whose message is No Content notifies nobody and is
            // only logged.
            if (response.code() == HttpURLConnection.HTTP_OK || response.message().equals("OK")) {
                VerificationResponse verificationResponse = new VerificationResponse();
                verificationResponse.setVerificationMessageResponse(response.message());
                verificationResponse.setStatus(VerificationResponse.VERIFICATION_CODE);
                connectionManager.setChanged();
                connectionManager.notifyObservers(verificationResponse);
            }
            // Logged for every successful reply, including ones that notified nobody.
            Log.v(RestConnectionManager.REST_CONNECTION, "response.code = " + response.code());
        }else {
            // If the error body cannot be parsed, observers are notified with a RestError carrying
            // its message.
            try {
                // An exception thrown while parsing, or by either manager call, is caught below.
                RestError restError = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
                // The exception is handed to the manager rather than to the observers directly.
                connectionManager.notifyFailure(e);
            }
        }
        // Runs after both branches, so every reply is logged once more with its code and message.
        Log.v(RestConnectionManager.REST_CONNECTION, "in verificationCodeCall response code: " +
                response.code() + " response message: " + response.message());
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // On a network failure, observers are notified with a RestError carrying its message.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in verificationCodeCall");
        connectionManager.notifyFailure(t);
    }
}
