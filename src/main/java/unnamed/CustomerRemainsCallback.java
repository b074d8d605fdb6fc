/*
 * Retrofit callback for the customer-remains request. A successful reply with a body is wrapped in
 * RectChartData and broadcast to the manager's observers. A successful reply with a null body is
 * only logged. An error reply becomes a RestError through RestErrorParser and is broadcast too. A
 * transport failure is only logged, so observers then receive nothing.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.rect_chart.RectChartData;
import com.rh.fund.network.model.rect_chart.RectChartDataItem;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the customer's remains as RectChartData, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class CustomerRemainsCallback implements Callback<List<RectChartDataItem>> {

    public final RestConnectionManager connectionManager;

    public CustomerRemainsCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<RectChartDataItem>> call, Response<List<RectChartDataItem>> response) {
        if (response.isSuccessful()) {
            List<RectChartDataItem> body = response.body();
            // A 2xx reply can carry no body, such as a 204 response; nothing reaches the observers
            // then.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in customerRemainsCall is empty");
                return;
            }
            RectChartData result = new RectChartData(body);
            // setChanged comes before notifyObservers. Observers receive either RectChartData or a
            // RestError from this callback.
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<RectChartDataItem>> call, Throwable t) {
        // Only logged; observers receive nothing for a transport failure.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "customerRemainsCall: " + t);
    }
}
