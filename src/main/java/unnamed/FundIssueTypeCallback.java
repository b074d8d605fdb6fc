/*
 * Retrofit callback for the fund issue type request that turns the result into an observer
 * notification on the shared RestConnectionManager. A successful response with a body is wrapped
 * in a FundIssueTypeList, and an unsuccessful one is parsed into a RestError. Observers therefore
 * get one of two payload types and must tell them apart. Missing bodies, parse failures and
 * transport failures are only logged.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.FundIssueType;
import com.rh.fund.network.model.fund.FundIssueTypeList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FundIssueTypeCallback implements Callback<List<FundIssueType>> {
    public final RestConnectionManager connectionManager;

    public FundIssueTypeCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<FundIssueType>> fundCall, Response<List<FundIssueType>> response) {
        // isSuccessful covers HTTP codes 200 to 299; any other code goes to the error branch.
        if (response.isSuccessful()) {
            List<FundIssueType> body = response.body();
            if (body != null) {
                FundIssueTypeList fundIssueTypeListModel = new FundIssueTypeList();
                fundIssueTypeListModel.setFundIssueTypeList(body);
                connectionManager.setChanged();
                connectionManager.notifyObservers(fundIssueTypeListModel);
                Log.d(RestConnectionManager.REST_CONNECTION, "body response in fundIssueTypeCall is: " + body);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in fundIssueTypeCall is empty");
            }
            if (response.errorBody() != null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, response.errorBody().toString());
            }
        } else {
            try {
                // If parsing throws, nothing reaches the observers, so that failure shows only in
                // the log.
                RestError restError = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<FundIssueType>> call, Throwable th) {
        // No observer is notified on a network or conversion failure, so anything waiting on the
        // manager gets nothing for this call.
        Log.i(RestConnectionManager.REST_CONNECTION_ERROR + " in fundIssueTypeCall ", th.toString());
    }
}
