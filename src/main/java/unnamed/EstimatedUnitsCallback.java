/*
 * Turns the outcome of a Retrofit call that returns an Integer into notifications to observers of
 * the shared RestConnectionManager. A successful response with a body sends an EstimatedUnit
 * holding that count. An error response sends the RestError parsed from it. A network failure
 * sends the string key "no.connection.internet". Every notification is preceded by setChanged.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.order.EstimatedUnit;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EstimatedUnitsCallback implements Callback<Integer> {

    public final RestConnectionManager connectionManager;

    public EstimatedUnitsCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {
        if (response.isSuccessful()) {
            Integer body = response.body();
            EstimatedUnit unit = new EstimatedUnit();
            unit.setEstimatedUnitsCount(body);

            // A null body is only logged, so observers hear nothing in this case, and the
            // EstimatedUnit built above is dropped.
            if (body != null) {
                connectionManager.setChanged();
                connectionManager.notifyObservers(unit);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in estimatedUnitsCall is empty");
            }
        } else {
            try {
                // If parsing throws, the catch below only logs the exception and no observer is
                // notified.
                RestError restError = RestErrorParser.parse(response);

                connectionManager.setChanged();
                connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<Integer> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " estimatedUnitsCall", t.toString());
        connectionManager.setChanged();
        // Observers get a plain String here rather than a RestError, so they must handle both
        // types.
        connectionManager.notifyObservers("no.connection.internet");
    }
}
