/*
 * Relays the outcome of an IPO e-payment Retrofit call to the observers of a shared
 * RestConnectionManager. A successful, non-null body is broadcast as is. Error responses are
 * parsed into a RestError and broadcast. Transport failures go to notifyFailure instead. Observers
 * therefore receive either payload type through the same channel.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.ipo.IpoEPaymentResponse;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IpoPaymentCallback implements Callback<IpoEPaymentResponse> {

    public final RestConnectionManager connectionManager;


    public IpoPaymentCallback(RestConnectionManager restConnectionManager) {
        this.connectionManager = restConnectionManager;
    }

    @Override
    public void onResponse(Call<IpoEPaymentResponse> call, Response<IpoEPaymentResponse> response) {

        if (response.isSuccessful()) {
            IpoEPaymentResponse bodyResponse = response.body();
            if (bodyResponse != null) {
                connectionManager.setChanged();
                connectionManager.notifyObservers(bodyResponse);
            } else {
                // A successful response with no body only logs, and observers get no notification.
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in requestIdCall is empty");
            }
        } else {

            try {
                RestError error = RestErrorParser.parseError(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onFailure(Call<IpoEPaymentResponse> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in requestIdCall");
        // Unlike the other paths, this reports through notifyFailure without calling setChanged.
        connectionManager.notifyFailure(t);
    }
}
