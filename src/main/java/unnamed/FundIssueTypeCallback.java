package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.FundIssueType;
import com.rh.fund.network.model.fund.FundIssueTypeList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

public class FundIssueTypeCallback implements Lna<List<FundIssueType>> {
    public final RestConnectionManager connectionManager;

    public FundIssueTypeCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void a(Jna<List<FundIssueType>> fundCall, boa<List<FundIssueType>> response) {
        if (response.d()) {
            List<FundIssueType> body = response.a();
            if (body != null) {
                FundIssueTypeList fundIssueTypeListModel = new FundIssueTypeList();
                fundIssueTypeListModel.setFundIssueTypeList(body);
                connectionManager.setChanged();
                connectionManager.notifyObservers(fundIssueTypeListModel);
                Log.d(RestConnectionManager.REST_CONNECTION, "body response in fundIssueTypeCall is: " + body);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in fundIssueTypeCall is empty");
            }
            if (response.c() != null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, response.c().toString());
            }
        } else {
            try {
                RestError restError = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void a(Jna<List<FundIssueType>> call, Throwable th) {
        Log.i(RestConnectionManager.REST_CONNECTION_ERROR + " in fundIssueTypeCall ", th.toString());
    }
}
