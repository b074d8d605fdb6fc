/*
 * Retrofit callback for the account turnover request that turns each reply into one observer
 * notification on the shared connection manager. A successful reply with a body is wrapped in an
 * AccountTurnoverList. An error reply is parsed into a RestError. A missing body, a parse failure
 * or a transport failure is only logged, so observers then hear nothing.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.account_turnover.AccountTurnoverDetails;
import com.rh.fund.network.model.account_turnover.AccountTurnoverList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the account turnover as an AccountTurnoverList, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class AccountTurnoverCallback implements Callback<List<AccountTurnoverDetails>> {

    public final RestConnectionManager connectionManager;

    public AccountTurnoverCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<AccountTurnoverDetails>> call, Response<List<AccountTurnoverDetails>> response) {
        if (response.isSuccessful()) {
            List<AccountTurnoverDetails> body = response.body();
            // A successful reply can still carry no body; observers are not told, so a waiting
            // screen gets no result.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in accountTurnoverCall is empty");
                return;
            }
            AccountTurnoverList result = new AccountTurnoverList(body);
            // If the manager follows java.util.Observable semantics, notifyObservers without this
            // prior setChanged would deliver nothing.
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                // Parsing reads the error body and may throw; the catch below keeps a malformed
                // error reply from escaping the callback.
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<AccountTurnoverDetails>> call, Throwable t) {
        // Unlike an error reply, a network failure produces no RestError, so observers are not
        // notified.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "accountTurnoverCall: " + t);
    }
}
