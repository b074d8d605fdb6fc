/*
 * Handles the result of the bank-account-type request. A successful response with a body is
 * wrapped in a FundBankAccountTypeList and published through the shared RestConnectionManager. An
 * error status is parsed into a RestError and published the same way. A null body, a parse
 * exception or a transport failure is only logged, so observers hear nothing in those cases.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.FundBankAccountType;
import com.rh.fund.network.model.fund.FundBankAccountTypeList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankAccountTypeCallback implements Callback<List<FundBankAccountType>> {
    public BankAccountTypeCallback(RestConnectionManager restConnectionManager) {
        this.restConnectionManager = restConnectionManager;
    }

    @Override
    public void onResponse(Call<List<FundBankAccountType>> call, Response<List<FundBankAccountType>> response) {
        // isSuccessful accepts only 2xx status codes; every other code goes to the error branch.
        if (response.isSuccessful()) {
            List<FundBankAccountType> body = response.body();
            if (body != null) {
                FundBankAccountTypeList data = new FundBankAccountTypeList();
                data.setFundBankAccountTypeList(body);
                // setChanged is called right before each notifyObservers, in both the success and
                // the error branch.
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(data);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in bankAccountTypeCall is empty");
            }
        } else {
            // If the error body cannot be parsed, the exception is logged and no RestError reaches
            // observers.
            try {
                RestError restError = RestErrorParser.parse(response);
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<FundBankAccountType>> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in bankAccountTypeCall");
    }
    public final RestConnectionManager restConnectionManager;
}
