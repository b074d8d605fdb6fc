package unnamed;

import android.util.Log;

import com.rh.fund.network.model.account.VerificationResponse;
import com.rh.fund.network.model.account.VerifyRegisterCode;
import com.rh.fund.network.rest.RestConnectionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the check of a registration code as a VerificationResponse with status VALIDATION_CODE
 * and the reply's HTTP code, which the register screen reads: 200 the code is right, 406 it is wrong.
 * A transport failure is only logged.
 */
public class ValidateRegisterCodeCallback implements Callback<VerifyRegisterCode> {

    public final RestConnectionManager connectionManager;

    public ValidateRegisterCodeCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<VerifyRegisterCode> call, Response<VerifyRegisterCode> response) {
        connectionManager.setChanged();
        connectionManager.notifyObservers(new VerificationResponse(response.code(), VerificationResponse.VALIDATION_CODE, response.message()));
    }

    @Override
    public void onFailure(Call<VerifyRegisterCode> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "validateRegisterCodeCall: " + t);
    }
}
