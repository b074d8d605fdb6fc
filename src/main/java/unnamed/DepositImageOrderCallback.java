/*
 * Reports the result of a Retrofit call that returns a raw ResponseBody to the observers of
 * restConnectionManager. A successful response is wrapped in an ImageEditOrder and pushed to
 * observers. An HTTP error response is turned into a RestError by RestErrorParser and pushed the
 * same way. A parsing exception or a transport failure skips the observers and goes to
 * notifyFailure.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import com.rh.fund.network.model.order.ImageEditOrder;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;

public class DepositImageOrderCallback implements Callback<ResponseBody> {

    public final RestConnectionManager restConnectionManager;

    public DepositImageOrderCallback(RestConnectionManager restConnectionManager) {
        this.restConnectionManager = restConnectionManager;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            ImageEditOrder editOrder = new ImageEditOrder(response.body());
            // setChanged comes just before notifyObservers in each branch that notifies. Observers
            // receive the ImageEditOrder itself, so they tell it apart from a RestError by its
            // type.
            restConnectionManager.setChanged();
            restConnectionManager.notifyObservers(editOrder);
            Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in ReceiveMoneyRevokedUnits is empty");
        } else {
            // A parse failure is logged, and its message is sent to observers in a RestError.
            try {
                RestError response1 = RestErrorParser.parse(response);
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(response1);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
                // The exception goes to notifyFailure, the same target that onFailure uses, and
                // not to notifyObservers.
                restConnectionManager.notifyFailure(e);
            }
        }
    }

    /**
     * The onFailure log tag is REST_CONNECTION_ERROR plus a suffix, which Android Lint's
     * LongLogTag check would flag; this annotation silences that check.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " receiveMoneyRevokedUnits", t.toString());
        restConnectionManager.notifyFailure(t);
    }

}
