/*
 * Retrofit callback for the periodic-profits request. A successful reply with a body is set into a
 * CustomerProfitsList and broadcast to the manager's observers. A successful reply with a null
 * body is only logged. An error reply becomes a RestError through RestErrorParser and is broadcast
 * too. A transport failure is only logged, so observers hear nothing in that case.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.profit.CustomerProfits;
import com.rh.fund.network.model.profit.CustomerProfitsList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the periodic profits as a CustomerProfitsList, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class CustomerProfitsCallback implements Callback<List<CustomerProfits>> {

    public final RestConnectionManager connectionManager;

    public CustomerProfitsCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<CustomerProfits>> call, Response<List<CustomerProfits>> response) {
        if (response.isSuccessful()) {
            List<CustomerProfits> body = response.body();
            // A 2xx reply with no body, such as a 204 response, is logged and observers are not
            // told.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in customerProfitsCall is empty");
                return;
            }
            // The list is filled through its setter after an empty construction, unlike the
            // constructor wrapping in the licence and remains callbacks.
            CustomerProfitsList result = new CustomerProfitsList();
            result.setCustomerProfitsList(body);
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                RestError error = RestErrorParser.parse(response);
                // An error is published on the same channel as data, so observers tell a RestError
                // from a CustomerProfitsList by its type.
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<CustomerProfits>> call, Throwable t) {
        // Only logged; the screen gets no error object for a network failure.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "customerProfitsCall: " + t);
    }
}
