/*
 * Handles the result of a Retrofit call that returns a Captcha and passes it to the observers of a
 * shared RestConnectionManager. A non-empty successful body is logged as an analytics event and
 * sent to observers. An error response is parsed into a RestError and sent the same way. A
 * transport failure goes to notifyFailure.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.FundApplication;
import com.rh.fund.network.model.account.Captcha;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaptchaCallback implements Callback<Captcha> {

    public final RestConnectionManager connectionManager;

    public CaptchaCallback(RestConnectionManager connectionManager) {

        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<Captcha> call, Response<Captcha> response) {
        if (response.isSuccessful()) {
            Captcha captcha = response.body();

            // A successful response with no body notifies no one and is only logged.
            if (captcha != null) {
                // The analytics event is logged, with no parameters, before observers hear of the
                // captcha.
                FundApplication.getInstance().logEvent("captcha", null);
                // setChanged is called before each notifyObservers so that the notification
                // carries the new value to observers.
                connectionManager.setChanged();
                this.connectionManager.notifyObservers(captcha);
                Log.d(RestConnectionManager.REST_CONNECTION, "body response in userInfoCall is " + captcha);

            } else
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in userInfoCall is empty");

        } else {
            try {
                RestError restError = RestErrorParser.parse(response);
                connectionManager.setChanged();
                this.connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                // If the error body cannot be parsed, observers receive nothing and the exception
                // is only logged.
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<Captcha> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " in userInfoCall ", t.toString());
        connectionManager.notifyFailure(t);
    }
}
