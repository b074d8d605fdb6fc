/*
 * Handles the Retrofit reply to a cancel-order request whose body is an Integer request
 * identifier, turning it into events for the RestConnectionManager's observers. A successful reply
 * with a body becomes an OrderResponse of type REVOKE_RESPONSE, and an unsuccessful one becomes
 * the RestError from RestErrorParser.a. Both paths call setChanged before notifyObservers.
 * Transport failures are only logged, so observers hear nothing about them.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.order.OrderResponse;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelOrderCallback implements Callback<Integer> {
    public final RestConnectionManager restConnectionManager;

    public CancelOrderCallback(RestConnectionManager restConnectionManager) {
        this.restConnectionManager = restConnectionManager;
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {
        if (response.isSuccessful()) {
            final Integer requestIdentifier = response.body();
            // A successful reply with no body is logged and sends no event to observers.
            if (requestIdentifier != null) {
                final OrderResponse orderResponse = new OrderResponse();
                orderResponse.setRequestIdentifier(requestIdentifier);
                orderResponse.setResponseType(OrderResponse.REVOKE_RESPONSE);
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(orderResponse);
                Log.d(RestConnectionManager.REST_CONNECTION, " body response in cancelOrderRequestIdCall is: "
                        .concat(requestIdentifier.toString()));
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in cancelOrderRequestIdCall is empty");
            }
            // Checked apart from the body, so an error body is logged whichever body branch ran.
            if (response.errorBody() != null)
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "errorBody in cancelOrderRequestIdCall is: "
                        .concat(response.errorBody().toString()));
        } else {
            // Any exception from building the error or from the observers is logged here and not
            // rethrown to Retrofit.
            try {
                RestError restError = RestErrorParser.a(response);
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<Integer> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in cancelOrderRequestIdCall " + t.toString());
    }
}
