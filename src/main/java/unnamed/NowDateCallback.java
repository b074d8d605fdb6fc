/*
 * Retrofit callback for the server date request. A 2xx reply's body goes to observers unchanged,
 * an error reply goes through RestErrorParser first, and setChanged is called right before each
 * notifyObservers.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.NowDate.NowDate;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the server's date (NowDate), or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class NowDateCallback implements Callback<NowDate> {

    public final RestConnectionManager connectionManager;

    public NowDateCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<NowDate> call, Response<NowDate> response) {
        if (response.isSuccessful()) {
            NowDate body = response.body();
            // A 2xx reply without a body, such as a 204, is only logged, and no observer hears of
            // it.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in nowDateCall is empty");
                return;
            }
            NowDate result = body;
            // Observable-style notifyObservers delivers only after the manager is marked changed,
            // so this pair stays together and in this order.
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                // If the error body cannot be parsed, the exception is logged and observers are
                // not notified at all.
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<NowDate> call, Throwable t) {
        // A network or conversion failure is only logged, and observers get nothing.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "nowDateCall: " + t);
    }
}
