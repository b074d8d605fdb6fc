/*
 * Retrofit callback for a bank-list request that hands its outcome to the connection manager's
 * observers. On a successful response with a body it wraps the list in a FundBankList and notifies
 * observers. On an error status it parses the response into a RestError and notifies that instead.
 * A null body, a parse failure or a transport failure is only logged, so observers receive nothing
 * in those cases.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.FundBank;
import com.rh.fund.network.model.fund.FundBankList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankListCallback implements Callback<List<FundBank>> {

    public final RestConnectionManager connectionManager;


    public BankListCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }


    @Override
    public void onResponse(Call<List<FundBank>> call, Response<List<FundBank>> response) {
        if (response.isSuccessful()) {
            List<FundBank> result = response.body();
            if (result != null) {
                FundBankList fundBankList = new FundBankList();
                fundBankList.setFundBankList(result);
                connectionManager.setChanged();
                connectionManager.notifyObservers(fundBankList);
            } else
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in bankCall is empty");
        } else {
            try {
                RestError error = RestErrorParser.parseError(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }


    }


    @Override
    public void onFailure(Call<List<FundBank>> call, Throwable t) {
        // Unlike the ticket-number callback, a transport failure here is only logged and is not
        // forwarded through the connection manager.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in bankCall");

    }
}
