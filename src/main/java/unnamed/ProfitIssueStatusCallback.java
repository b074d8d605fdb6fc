/*
 * Retrofit callback for the profit issue status request that forwards results to observers of the
 * connection manager. A successful response with a body is broadcast as the AppParam, and an error
 * response is parsed and broadcast as a RestError. An empty body, a parse failure or a transport
 * failure is only logged, so observers hear nothing in those cases.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import com.rh.fund.network.model.order.AppParam;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfitIssueStatusCallback implements Callback<AppParam> {
    public final RestConnectionManager connectionManager;

    public ProfitIssueStatusCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<AppParam> call, Response<AppParam> response) {
        if (response.isSuccessful()) {
            AppParam appParam = response.body();
            if (appParam != null) {
                connectionManager.setChanged();
                connectionManager.notifyObservers(appParam);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in " + "checkProfitIssueStatusCall" + " is empty");
            }
        } else {
            try {
                RestError error = RestErrorParser.parseError(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception exception) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, exception.toString());
            }
        }
    }

    /**
     * The combined tag is longer than the 23 characters Android lint allows for log tags, hence
     * the suppression.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(Call<AppParam> call, Throwable throwable) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " " + "checkProfitIssueStatusCall", throwable.toString());
    }
}
