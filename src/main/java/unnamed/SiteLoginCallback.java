/*
 * Three outcomes reach the observers with nothing: an empty successful body, an error body that
 * RestErrorParser cannot parse, and a transport failure. Each is only logged at verbose level
 * under REST_CONNECTION_ERROR.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.SiteLoginInfo;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the createSiteUserCall result to connectionManager's observers, as SiteLoginInfo when
 * response.isSuccessful() is true and as RestError otherwise.
 */
public class SiteLoginCallback implements Callback<SiteLoginInfo> {
    public final RestConnectionManager connectionManager;

    public SiteLoginCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<SiteLoginInfo> call, Response<SiteLoginInfo> response) {
        if (response.isSuccessful()) {

            SiteLoginInfo siteLoginInfo = response.body();

            if (siteLoginInfo != null) {
                // The same setChanged-then-notifyObservers pair is used on the error path, so an
                // observer gets either a SiteLoginInfo or a RestError and has to check which one
                // it received.
                connectionManager.setChanged();
                connectionManager.notifyObservers(siteLoginInfo);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in createSiteUserCall is empty");
            }
        } else {
            try {
                // Any exception from parsing is caught below, so an error body that cannot be
                // parsed never reaches the observers.
                RestError error = RestErrorParser.parse(response);

                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<SiteLoginInfo> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in createSiteUserCall");
    }
}
