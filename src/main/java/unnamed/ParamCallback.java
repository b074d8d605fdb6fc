/*
 * Retrofit callback for the app-parameters request. A 2xx reply's list is wrapped in AppParams and
 * sent to observers, an error reply is sent as the RestError that RestErrorParser builds, and
 * setChanged comes right before each notifyObservers.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.order.AppParam;
import com.rh.fund.network.model.order.AppParams;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the app parameters as AppParams, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class ParamCallback implements Callback<List<AppParam>> {

    public final RestConnectionManager connectionManager;

    public ParamCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<AppParam>> call, Response<List<AppParam>> response) {
        if (response.isSuccessful()) {
            List<AppParam> body = response.body();
            // A success without a body returns early and is only logged, so no observer is told.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in paramCall is empty");
                return;
            }
            // Observers receive the wrapper rather than the bare list, so they can tell this
            // payload apart by its type from the others the same manager publishes.
            AppParams result = new AppParams(body);
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                // If parsing the error body throws, the exception is logged and observers hear
                // nothing.
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<AppParam>> call, Throwable t) {
        // A network or conversion failure is logged only, and observers are not told.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "paramCall: " + t);
    }
}
