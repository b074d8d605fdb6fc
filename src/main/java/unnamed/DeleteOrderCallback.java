/*
 * Handles the reply of a Retrofit delete-order call and passes the outcome to the observers of a
 * RestConnectionManager. A successful reply with a body is wrapped in a DeleteOrderResponse, and
 * an unsuccessful status is turned into a RestError by RestErrorParser; in both cases the manager
 * is marked changed and then notifies its observers. An empty body or a parse failure is only
 * logged.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.order.DeleteOrderResponse;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteOrderCallback implements Callback<String> {
    public final RestConnectionManager connectionManager;

    public DeleteOrderCallback(RestConnectionManager conMgr) {
        this.connectionManager = conMgr;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            String reply = response.body();
            if (reply != null){
                DeleteOrderResponse deleteOrderResponse = new DeleteOrderResponse();
                deleteOrderResponse.setDeleteOrderResponse(reply);
                connectionManager.setChanged();
                connectionManager.notifyObservers(deleteOrderResponse);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in deleteOrderCall is empty");
            }
        } else {
            try {
                RestError result = RestErrorParser.parseError(response);

                connectionManager.setChanged();
                connectionManager.notifyObservers(result);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // Transport failures are only logged, so observers hear nothing.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " in deleteOrderCall: ", t.toString());
    }
}
