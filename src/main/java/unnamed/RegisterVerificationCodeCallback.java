/*
 * A Retrofit callback for the verification-code request that reports the outcome to
 * RestConnectionManager's observers. A successful response with code 200 or message "OK" is sent
 * as a VerificationResponse with the VERIFICATION_CODE status. An error response is parsed into a
 * RestError and sent. Parse failures and transport failures go through notifyFailure.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.account.VerificationResponse;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterVerificationCodeCallback implements Callback<Void> {
	public final RestConnectionManager restConnectionManager;

	public RegisterVerificationCodeCallback(RestConnectionManager restConnectionManager) {
		this.restConnectionManager = restConnectionManager;
	}

	@Override
	public void onResponse(Call<Void> call, Response<Void> response) {
		if (response.isSuccessful()) {
			// A successful response with another code and a message other than "OK", such as 204,
			// notifies no one and is only logged.
			if (response.code() == 200 || response.message().equals("OK")) {
				VerificationResponse verificationResponse = new VerificationResponse();
				verificationResponse.setVerificationMessageResponse(response.message());
				verificationResponse.setStatus(VerificationResponse.VERIFICATION_CODE);
				restConnectionManager.setChanged();
				restConnectionManager.notifyObservers(verificationResponse);
			}
			Log.v(RestConnectionManager.REST_CONNECTION, "response.code = " + response.code());
		} else {
			try {
				// RestErrorParser reads the error body; any exception it throws falls to the catch
				// below instead of reaching the observers as a RestError.
				RestError restError = RestErrorParser.parseError(response);
				restConnectionManager.setChanged();
				restConnectionManager.notifyObservers(restError);
			} catch (Exception e) {
				// When the error body cannot be parsed, the failure is logged and the exception
				// message is passed to the observers in a RestError.
				Log.v(RestConnectionManager.REST_CONNECTION_ERROR,e.toString());
				restConnectionManager.notifyFailure(e);
			}
		}
		// Every response is logged here, whichever branch ran.
		Log.v(RestConnectionManager.REST_CONNECTION, "in verificationCodeCall response code: " + response.code() + " response message: " + response.message());
	}

	@Override
	public void onFailure(Call<Void> call, Throwable throwable) {
		// Transport failures are logged and their message is passed to the observers in a RestError.
		Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in verificationCodeCall");
		restConnectionManager.notifyFailure(throwable);
	}
}
