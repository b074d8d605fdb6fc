/*
 * Receives the String result of the save-license-request call and publishes it through the shared
 * RestConnectionManager, calling setChanged right before each notifyObservers. A parse exception
 * on an error body and a transport failure are only logged, so observers get nothing in those
 * cases.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import com.rh.fund.network.model.licences.RequestLicense;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forwards the save-license-request result as a RequestLicense, or as a RestError on an error
 * status.
 */
public class SaveLicenseRequestCallback implements Callback<String> {
    public SaveLicenseRequestCallback(RestConnectionManager restConnectionManager) {
        this.restConnectionManager = restConnectionManager;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            String body = response.body();
            // The body goes to RequestLicense exactly as Retrofit returned it, null included.
            RequestLicense license = new RequestLicense(body);
            restConnectionManager.setChanged();
            restConnectionManager.notifyObservers(license);
        } else {
            try {
                RestError restError = RestErrorParser.parse(response);
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    /**
     * The tag joins REST_CONNECTION_ERROR with a suffix; LongLogTag is suppressed because Android
     * lint flags log tags longer than 23 characters.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(Call<String> call, Throwable t) {
        String message = RestConnectionManager.REST_CONNECTION_ERROR + " checkBankAccounts";
        Log.v(message, t.toString());
    }
    public final RestConnectionManager restConnectionManager;
}
