/*
 * Retrofit callback for a client version request that reports the outcome to the connection
 * manager's observers. A successful response with a body sends the ClientVersion, and an error
 * response is parsed into a RestError and sent. An empty body, a parse exception or a transport
 * failure is only logged.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;
import com.rh.fund.network.version.ClientVersion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientVersionCallback implements Callback<ClientVersion> {
    public final RestConnectionManager connectionManager;

    public ClientVersionCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<ClientVersion> call, Response<ClientVersion> response) {
        if (response.isSuccessful()) {
            ClientVersion currentClientVersion = response.body();
            if (currentClientVersion != null) {
                connectionManager.setChanged();
                connectionManager.notifyObservers(currentClientVersion);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in authTokenCall is empty");
            }
        } else {
            try {
                // Parsing may throw; the catch below logs it and observers hear nothing.
                RestError err = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(err);
            } catch (Exception ex) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, ex.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<ClientVersion> call, Throwable t) {
        // Observers are not notified on transport failure, only the log records it.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " in authTokenCall: ", t.toString());
    }
}
