/*
 * Turns a profile-info response into a token check for one account: every HTTP response,
 * successful or not, reaches the connection manager's observers as a StatusAccount pairing the
 * account with a valid-token flag, while a transport failure is only logged.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.account.StatusAccount;
import com.rh.fund.network.model.orm_database.Account;
import com.rh.fund.network.model.orm_database.ProfileInfo;
import com.rh.fund.network.rest.RestConnectionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerInfoCallback implements Callback<ProfileInfo> {
    public final RestConnectionManager connectionManager;
    public final Account account;
    public CustomerInfoCallback(RestConnectionManager connectionManager, Account account) {
        this.connectionManager = connectionManager;
        this.account = account;
    }

    @Override
    public void onResponse(Call<ProfileInfo> call, Response<ProfileInfo> response) {
        StatusAccount status = new StatusAccount();
        status.setAccount(account);
        // Any 2xx status counts as a valid token; the body is never read.
        status.setValidToken(response.isSuccessful());
        connectionManager.setChanged();
        connectionManager.notifyObservers(status);
    }

    @Override
    public void onFailure(Call<ProfileInfo> call, Throwable t) {
        // Observers are not notified here, so no StatusAccount is sent for this call.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in customerInfoCall");
    }
}
