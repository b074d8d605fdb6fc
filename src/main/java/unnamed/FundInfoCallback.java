/*
 * Passes the result of a Retrofit FundInfo call to the RestConnectionManager's observers. A
 * non-null body is sent as FundInfo and an HTTP error as a parsed RestError, so observers must
 * tell the two types apart. Empty bodies, unparsable errors and transport failures are only logged
 * and reach no observer.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.FundInfo;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FundInfoCallback implements Callback<FundInfo> {

    public final RestConnectionManager connectionManager;

    public FundInfoCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<FundInfo> call, Response<FundInfo> response) {
        if (response.isSuccessful()) {
            FundInfo fundInfo = response.body();
            if (fundInfo != null) {
                connectionManager.setChanged();
                connectionManager.notifyObservers(fundInfo);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in fundInfoCall is empty");
            }

        } else {
            // If RestErrorParser throws, the exception text is logged and observers are not
            // notified.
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
    public void onFailure(Call<FundInfo> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " in fundInfoCall: ", t.toString());
    }

}
