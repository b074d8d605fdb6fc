package unnamed;

import android.util.Log;

import com.rh.fund.network.model.order.OrderList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

/**
 * Sends the OrderList or a parsed RestError to the manager's observers.
 */
public class OrderCallback implements Lna<OrderList> {
    public final RestConnectionManager connectionManager;

    public OrderCallback(RestConnectionManager manager) {
        connectionManager = manager;
    }

    @Override
    public void a(Jna<OrderList> call, boa<OrderList> response) {
        if (response.d()) {
            OrderList result = response.a();
            // A null body on success reaches no observer and is only logged.
            if (result!=null) {
                connectionManager.setChanged();
                connectionManager.notifyObservers(result);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in orderCall is empty");
            }
        } else {
            // If parsing fails, observers hear nothing and only the exception text is logged.
            try {
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e){
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }

        }
    }

    @Override
    public void a(Jna<OrderList> call, Throwable throwable) {
        // On a transport failure only the throwable's text is logged. No observer is notified.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " in orderCall ",throwable.toString());
    }
}
