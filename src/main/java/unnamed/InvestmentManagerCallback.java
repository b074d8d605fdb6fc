/*
 * Retrofit callback that reports the investment manager names to the connection manager's
 * observers. A successful reply with a body becomes an InvestmentManagerNameList; any other status
 * goes through RestErrorParser and becomes a RestError. Each notification is preceded by
 * setChanged on the same manager. A null body or a failed parse stays in the log and notifies
 * nobody.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.InvestmentManagerName;
import com.rh.fund.network.model.fund.InvestmentManagerNameList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the investment managers as an InvestmentManagerNameList, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class InvestmentManagerCallback implements Callback<List<InvestmentManagerName>> {

    public final RestConnectionManager connectionManager;

    public InvestmentManagerCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<InvestmentManagerName>> call, Response<List<InvestmentManagerName>> response) {
        if (response.isSuccessful()) {
            List<InvestmentManagerName> body = response.body();
            // A successful status alone is not enough; a missing body sends nothing.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in investmentManagerCall is empty");
                return;
            }
            // The list is wrapped so observers can tell it from the other list results by type.
            InvestmentManagerNameList result = new InvestmentManagerNameList();
            result.setInvestmentManagerNameList(body);
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                // The parser reads the error reply; if it throws, the catch logs the exception and
                // no error is published.
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<InvestmentManagerName>> call, Throwable t) {
        // No reply was received, so only the call name and throwable are logged.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "investmentManagerCall: " + t);
    }
}
