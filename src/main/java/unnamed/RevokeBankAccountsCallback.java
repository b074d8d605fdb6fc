/*
 * Turns the Retrofit reply for the revoke bank-account list into at most one notification on the
 * shared connection manager. Its observers receive either a CustomerBankAccounts or a RestError.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.supportMessages.CustomerBankAccount;
import com.rh.fund.network.model.supportMessages.CustomerBankAccounts;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the bank accounts a revoke can pay to, as CustomerBankAccounts, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class RevokeBankAccountsCallback implements Callback<List<CustomerBankAccount>> {

    /**
     * Shared with other callbacks; every result from this one goes out through its observers.
     */
    public final RestConnectionManager connectionManager;

    public RevokeBankAccountsCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<CustomerBankAccount>> call, Response<List<CustomerBankAccount>> response) {
        // isSuccessful holds only for 2xx codes, and any other status takes the error branch.
        if (response.isSuccessful()) {
            List<CustomerBankAccount> body = response.body();
            // A successful reply with no body reaches no observer and is only logged.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in revokeBankAccountsCall is empty");
                return;
            }
            CustomerBankAccounts result = new CustomerBankAccounts(body);
            // setChanged comes before notifyObservers, because in the Observable pattern a notify
            // without it reaches no observer.
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<CustomerBankAccount>> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "revokeBankAccountsCall: " + t);
    }
}
