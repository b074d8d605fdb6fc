/*
 * Retrofit callback for the fund list request that sends observers either a FundList or a
 * RestError, picked by the reply's success status. The manager is marked changed just before each
 * notification. A successful reply without a body, and an error reply whose parsing throws, reach
 * only the log.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.FundBranch;
import com.rh.fund.network.model.fund.FundList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the funds as a FundList, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class FundListCallback implements Callback<List<FundBranch>> {

    public final RestConnectionManager connectionManager;

    public FundListCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<FundBranch>> call, Response<List<FundBranch>> response) {
        if (response.isSuccessful()) {
            List<FundBranch> body = response.body();
            // A successful status with a null body gives observers no notice.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in fundListCall is empty");
                return;
            }
            // The body list goes into the FundList constructor rather than a setter.
            FundList result = new FundList(body);
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                // Any parse exception is caught below, so the error path never throws back into
                // Retrofit.
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<FundBranch>> call, Throwable t) {
        // Transport failures carry no reply, so only the call name and throwable are logged.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "fundListCall: " + t);
    }
}
