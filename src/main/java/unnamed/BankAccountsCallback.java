/*
 * Retrofit callback for the fund bank accounts request that passes the outcome to the shared
 * connection manager's observers. A successful reply with a body becomes a FundBankAccountList. An
 * error reply is parsed into a RestError. A null body, a parse failure or a transport failure is
 * logged only, and no notification is sent.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.FundBankAccount;
import com.rh.fund.network.model.fund.FundBankAccountList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the fund's bank accounts as a FundBankAccountList, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class BankAccountsCallback implements Callback<List<FundBankAccount>> {

    public final RestConnectionManager connectionManager;

    public BankAccountsCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<FundBankAccount>> call, Response<List<FundBankAccount>> response) {
        if (response.isSuccessful()) {
            List<FundBankAccount> body = response.body();
            // A successful but empty reply ends here, so a screen waiting for the account list
            // gets no callback.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in bankAccountsCall is empty");
                return;
            }
            FundBankAccountList result = new FundBankAccountList();
            result.setFundBankAccountList(body);
            // If the manager follows java.util.Observable semantics, notifyObservers is a no-op
            // unless this flag was set first.
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                // Parsing the error body may throw; the catch keeps the failure inside the
                // callback and only logs it.
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<FundBankAccount>> call, Throwable t) {
        // Only logged: observers get no RestError for a transport failure.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "bankAccountsCall: " + t);
    }
}
