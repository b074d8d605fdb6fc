/*
 * Retrofit callback for the profile info request that reports results to the
 * RestConnectionManager's observers. A successful response with a body is sent as a ProfileInfo
 * and an error response as the RestError parsed from it, so observers must check the argument
 * type. An empty body, an error body that cannot be parsed or a transport failure is only logged,
 * and observers get nothing.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.orm_database.ProfileInfo;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileInfoCallback implements Callback <ProfileInfo> {

    public final RestConnectionManager connectionManager;

    public ProfileInfoCallback (RestConnectionManager connectionManager){
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<ProfileInfo> call, Response<ProfileInfo> response) {
        if (response.isSuccessful()) {
            ProfileInfo profileInfo = response.body();
            if (profileInfo != null) {
                // setChanged comes right before each notifyObservers here, the same pairing
                // SejamCallback uses.
                connectionManager.setChanged();
                connectionManager.notifyObservers(profileInfo);
            }else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in customerInfoCall is empty");
            }
        } else {
            try {
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);

            } catch (Exception e) {
               Log.v(RestConnectionManager.REST_CONNECTION_ERROR,e.toString()); }
        }
    }

    @Override
    public void onFailure(Call<ProfileInfo> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR,"access was failed in customerInfoCall");
    }
}
