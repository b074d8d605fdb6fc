/*
 * Delivers the outcome of the e-payment bank list request to restConnectionManager. A successful
 * response that has a body pushes the parsed EPaymentBankList to observers and logs it. An HTTP
 * error response is parsed by RestErrorParser, and the resulting RestError is pushed instead.
 * Exceptions from that parsing, and network failures, bypass the observers and go to
 * notifyFailure.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.EPayment.EPaymentBankList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the e-payment bank list request. Observers of restConnectionManager receive
 * an EPaymentBankList or a RestError, so they must check the object's type.
 */
public class EPaymentBankListCallback implements Callback<EPaymentBankList> {
    public final RestConnectionManager restConnectionManager;

    public EPaymentBankListCallback(RestConnectionManager restConnectionManager) {
        this.restConnectionManager = restConnectionManager;
    }

    @Override
    public void onResponse(Call<com.rh.fund.network.model.EPayment.EPaymentBankList> call, Response<com.rh.fund.network.model.EPayment.EPaymentBankList> response) {
        if (response.isSuccessful()) {
            com.rh.fund.network.model.EPayment.EPaymentBankList body = response.body();
            // A successful response without a body is only logged, so observers get no
            // notification for that call.
            if (body != null) {
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(body);
                Log.d(RestConnectionManager.REST_CONNECTION, "body response in ePaymentBankCall is: " + body);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in ePaymentBankCall is empty");
            }
            // Any errorBody found on a successful response is only logged and never reaches
            // observers.
            if (response.errorBody() != null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR,
                        " in ePaymentBankCall errorBody is: " + response.errorBody().toString());
            }

        } else {
            // If parsing the error fails, the exception is logged and its message is passed to
            // observers in a RestError.
            try {
                RestError response1 = RestErrorParser.parse(response);
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(response1);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
                // Parse exceptions end here, at the same notifyFailure target as onFailure,
                // without any observer notification.
                restConnectionManager.notifyFailure(e);
            }
        }
    }

    @Override
    public void onFailure(Call<com.rh.fund.network.model.EPayment.EPaymentBankList> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in ePaymentBankCall " + t.toString());
        // Transport failures, such as no connection or a timeout, arrive here rather than in
        // onResponse and go straight to notifyFailure.
        restConnectionManager.notifyFailure(t);
    }

}
