/*
 * Retrofit callback for the NAV history request, which returns a list of NavInfo. A 2xx reply with
 * a body becomes a NavList and an error reply becomes a RestError, each handed to the connection
 * manager's observers after setChanged. A null body, an error body that fails to parse and a
 * transport failure are only logged under REST_CONNECTION_ERROR.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.NAV.NavInfo;
import com.rh.fund.network.model.NAV.NavList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the NAV history as a NavList, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class NavInfoCallback implements Callback<List<NavInfo>> {

    public final RestConnectionManager connectionManager;

    public NavInfoCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<NavInfo>> call, Response<List<NavInfo>> response) {
        if (response.isSuccessful()) {
            List<NavInfo> body = response.body();
            // A 2xx reply can still have a null body, for example 204 No Content; it is logged and
            // no observer is notified.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in navInfoCall is empty");
                return;
            }
            NavList result = new NavList(body);
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                // Parsing runs inside the try, so an unreadable error body ends in the log line
                // below instead of a notification.
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<NavInfo>> call, Throwable t) {
        // Reached when no HTTP response arrives, such as on a network error; the call name
        // prefixes the throwable's text in the log.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "navInfoCall: " + t);
    }
}
