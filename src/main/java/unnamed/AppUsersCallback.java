/*
 * Retrofit callback for the app-users request that reports each reply to the shared connection
 * manager's observers. A successful reply with a body is wrapped in a FundUserList. An error reply
 * is parsed into a RestError. A null body, an unparsable error or a transport failure is only
 * logged, so observers then receive nothing.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.FundUser;
import com.rh.fund.network.model.fund.FundUserList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the app users as a FundUserList, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class AppUsersCallback implements Callback<List<FundUser>> {

    public final RestConnectionManager connectionManager;

    public AppUsersCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<FundUser>> call, Response<List<FundUser>> response) {
        if (response.isSuccessful()) {
            List<FundUser> body = response.body();
            // A successful reply with no body is dropped without a notification.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in appUsersCall is empty");
                return;
            }
            FundUserList result = new FundUserList();
            result.setFundUserList(body);
            // If the manager follows java.util.Observable semantics, this flag must precede
            // notifyObservers or the notification is skipped.
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                // A parse exception is caught below, so it never escapes into Retrofit's callback
                // thread.
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<FundUser>> call, Throwable t) {
        // Network failures are logged but produce no RestError for observers.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "appUsersCall: " + t);
    }
}
