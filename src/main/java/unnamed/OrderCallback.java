package unnamed;

import android.util.Log;

import com.rh.fund.network.model.order.OrderList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the OrderList or a parsed RestError to the manager's observers.
 */
public class OrderCallback implements Callback<OrderList> {
    public final RestConnectionManager connectionManager;

    public OrderCallback(RestConnectionManager manager) {
        connectionManager = manager;
    }

    @Override
    public void onResponse(Call<OrderList> call, Response<OrderList> response) {
        if (response.isSuccessful()) {
            OrderList result = response.body();
            // A null body on success reaches no observer and is only logged.
            if (result!=null) {
                connectionManager.setChanged();
                connectionManager.notifyObservers(result);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in orderCall is empty");
            }
        } else {
            // If parsing fails, the exception text is logged and its message is sent to observers
            // in a RestError.
            try {
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e){
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
                connectionManager.notifyFailure(e);
            }

        }
    }

    @Override
    public void onFailure(Call<OrderList> call, Throwable throwable) {
        // On a transport failure the throwable's text is logged and its message is sent to
        // observers in a RestError.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " in orderCall ",throwable.toString());
        connectionManager.notifyFailure(throwable);
    }
}
