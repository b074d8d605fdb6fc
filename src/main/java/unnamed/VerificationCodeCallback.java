/*
 * Receives the reply to a verification code request and turns it into an update for the
 * RestConnectionManager's observers. Successful replies with code 200 or message OK become a
 * VerificationResponse tagged VERIFICATION_CODE, and unsuccessful replies are parsed into a
 * RestError. If parsing or notifying throws, the exception is handed to notifyFailure. onFailure
 * hands its Throwable there too.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.account.VerificationResponse;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerificationCodeCallback implements Callback<Void> {

	public final RestConnectionManager connectionManager;

	public VerificationCodeCallback(RestConnectionManager connectionManager) {
		super();
		this.connectionManager = connectionManager;
	}

	@Override
	public void onResponse(Call<Void> call, Response<Void> response) {

		if (response.isSuccessful()) {
			// A 2xx reply that is neither 200 nor messaged OK, such as 201 with message Created,
			// notifies nobody and is only logged.
			if (response.code() == 200 || response.message().equals("OK")) {
				VerificationResponse verificationResponse = new VerificationResponse();
				verificationResponse.setVerificationMessageResponse(response.message());
				verificationResponse.setStatus(VerificationResponse.VERIFICATION_CODE);
				connectionManager.setChanged();
				connectionManager.notifyObservers(verificationResponse);

			}
			Log.v(RestConnectionManager.REST_CONNECTION, "response.code = " + response.code());
		}
		else {
			// An error body that cannot be parsed is logged and its message is passed to the
			// observers in a RestError.
			try {

				// The manager calls sit inside the try, so an exception from them also ends up in
				// notifyFailure.
				RestError restError = RestErrorParser.parse(response);

				connectionManager.setChanged();
				connectionManager.notifyObservers(restError);
			}
			catch (Exception e) {
				Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
				connectionManager.notifyFailure(e);
			}
		}
		// Runs for both successful and unsuccessful replies.
		Log.v(RestConnectionManager.REST_CONNECTION,
				"in verificationCodeCall response code: " + response.code() + " response message: " + response.message());

	}

	@Override
	public void onFailure(Call<Void> call, Throwable t) {

		// Transport failures are logged and their message is passed to the observers in a RestError.
		Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in verificationCodeCall");
		connectionManager.notifyFailure(t);

	}
}
