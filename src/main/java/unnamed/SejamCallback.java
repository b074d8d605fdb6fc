/*
 * Retrofit callback for the Sejam request that reports every outcome to the
 * RestConnectionManager's observers. On success the body is passed on as it is; an error response
 * is parsed into a RestError. A failed parse and a transport failure both send a RestError
 * described by the noResponseFromSejam string, so observers receive either a Sejam or a RestError.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.R;
import com.rh.fund.network.model.sejam.Sejam;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SejamCallback implements Callback<Sejam> {
   public final RestConnectionManager connectionManager;

    public SejamCallback(RestConnectionManager connectionManager){
        this.connectionManager = connectionManager;
    }


    @Override
    public void onResponse(Call<Sejam> call, Response<Sejam> response) {
        if (response.isSuccessful()) {
            // The body is not checked, so observers can receive null on success.
            Sejam sejam = response.body();
            connectionManager.setChanged();
            connectionManager.notifyObservers(sejam);
            Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in checkProfitIssueStatusCall is empty");
        } else {
            try {
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);

            } catch (Exception e) {
              // If the error body cannot be parsed, the failure is logged and observers receive
              // a RestError carrying the noResponseFromSejam text.
              Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
              RestError parseError = new RestError();
              parseError.setDescription(AppContextHolder.getContext().getString(R.string.noResponseFromSejam));
              connectionManager.setChanged();
              connectionManager.notifyObservers(parseError);
            }
        }
    }

    @Override
    public void onFailure(Call<Sejam> call, Throwable t) {

        // The description is read from resources through the context held by AppContextHolder.
        RestError error = new RestError();
        error.setDescription(AppContextHolder.getContext().getString(R.string.noResponseFromSejam));
        connectionManager.setChanged();
        connectionManager.notifyObservers(error);
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " checkVerifyRevokeOrder", t.toString());
    }
}
