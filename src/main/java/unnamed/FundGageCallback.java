/*
 * Retrofit callback that turns one pledge reply into at most one observer notification. Both
 * branches mark the manager changed right before notifying it, and observers tell a result from an
 * error by the object's type. A successful reply with no body, or an error reply that cannot be
 * parsed, only writes a log line, so observers hear nothing in those cases.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.FundGage;
import com.rh.fund.network.model.fund.FundGageList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the fund's pledges as a FundGageList, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class FundGageCallback implements Callback<List<FundGage>> {

    public final RestConnectionManager connectionManager;

    public FundGageCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<FundGage>> call, Response<List<FundGage>> response) {
        if (response.isSuccessful()) {
            List<FundGage> body = response.body();
            // A successful status can still carry no body; this case is only logged.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in fundGageCall is empty");
                return;
            }
            // The list is wrapped so observers can recognise pledge results by type.
            FundGageList result = new FundGageList();
            result.setFundGageList(body);
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                // Parsing reads the error body; any exception lands in the catch, so a malformed
                // error reply is logged instead of propagating.
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<FundGage>> call, Throwable t) {
        // No reply came at all, so there is nothing to hand to observers.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "fundGageCall: " + t);
    }
}
