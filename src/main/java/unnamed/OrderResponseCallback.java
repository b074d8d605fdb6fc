/*
 * Retrofit callback for an order request that turns each outcome either into an observer
 * notification or into a log line. Empty success bodies, exceptions from error parsing and
 * transport failures are only logged under REST_CONNECTION_ERROR, and observers are not told about
 * them.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.order.OrderResponse;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports order results to the connection manager's observers: the OrderResponse on success, a RestError
 * on an unsuccessful response.
 */
public class OrderResponseCallback implements Callback<OrderResponse> {
    public final RestConnectionManager connectionManager;

    public OrderResponseCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
        if (response.isSuccessful()) {
            OrderResponse orderResponse = response.body();

            if (orderResponse != null) {
                // Each notifyObservers call is preceded by setChanged; in the Observable pattern
                // the notification is skipped unless the changed flag is set.
                this.connectionManager.setChanged();
                this.connectionManager.notifyObservers(orderResponse);
            } else {
                Log.v(
                        RestConnectionManager.REST_CONNECTION_ERROR,
                        "body response in saveIpoRequestFromBankBranchesCall is empty"
                );
            }
        } else {
            // Any exception from parsing or notifying is caught and logged, so observers receive
            // nothing for that response.
            try {
                RestError re = RestErrorParser.parse(response);
                this.connectionManager.setChanged();
                this.connectionManager.notifyObservers(re);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<OrderResponse> call, Throwable t) {
        // The Throwable itself is not logged, and observers are not notified.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in saveIpoRequestFromBankBranchesCall");
    }
}
