/*
 * Retrofit callback for the fund statistics call that forwards results to the observers of a
 * RestConnectionManager: a non-null success body, or the error that RestErrorParser builds from an
 * unsuccessful response. An empty body, an exception while parsing the error, and a transport
 * failure are only logged, so observers receive nothing in those cases.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.FundStatisticInfo;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FundStatisticCallback implements Callback<FundStatisticInfo> {

    public final RestConnectionManager connectionManager;

    public FundStatisticCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<FundStatisticInfo> call, Response<FundStatisticInfo> response) {
        if (response.isSuccessful()) {
            FundStatisticInfo fundStatisticInfo = response.body();
            if (fundStatisticInfo != null) {
                // setChanged is called before notifyObservers on both the success path and the
                // error path.
                connectionManager.setChanged();
                connectionManager.notifyObservers(fundStatisticInfo);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in fundStatisticInfoCall is empty");
            }
        } else {
            try {
                RestError restError = RestErrorParser.parseError(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<FundStatisticInfo> call, Throwable t) {
        // The throwable itself is neither logged nor passed on to observers.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in fundStatisticInfoCall");

    }
}
