/*
 * Retrofit callback for the customer bank account list. On a successful response with a body, it
 * wraps the list in CustomerBankAccounts and passes it to the manager's observers. An error
 * response is parsed into a RestError and passed on the same way. Each path calls setChanged
 * before notifyObservers. A null body, an unparsable error or a transport failure is only logged,
 * so observers hear nothing in those cases.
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

public class CustomerBankAccountCallback implements Callback<List<CustomerBankAccount>> {
    public final RestConnectionManager manager;

    public CustomerBankAccountCallback(RestConnectionManager restConnectionManager) {
        manager = restConnectionManager;
    }

    @Override
    public void onResponse(Call<List<CustomerBankAccount>> call, Response<List<CustomerBankAccount>> response) {
        if (response.isSuccessful()) {
            List<CustomerBankAccount> accounts = response.body();
            // A successful response can still have a null body. That case ends in a log line with
            // no notification.
            if (accounts != null) {
                CustomerBankAccounts c = new CustomerBankAccounts(accounts);
                manager.setChanged();
                manager.notifyObservers(c);
            } else
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR,"body response in customerAccountListCall is empty");
        } else {
            // If RestErrorParser throws, the exception text is logged and no RestError reaches
            // observers.
            try {
                RestError error = RestErrorParser.parse(response);
                manager.setChanged();
                manager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<CustomerBankAccount>> call, Throwable throwable) {
        // The throwable is not logged or forwarded; only a fixed message is written.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR,"access was failed in customerAccountListCall");
    }
}
