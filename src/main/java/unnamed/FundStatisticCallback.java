package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.FundStatisticInfo;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

public class FundStatisticCallback implements Lna<FundStatisticInfo> {

    public final RestConnectionManager connectionManager;

    public FundStatisticCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void a(Jna<FundStatisticInfo> call, boa<FundStatisticInfo> response) {
        if (response.d()) {
            FundStatisticInfo fundStatisticInfo = response.a();
            if (fundStatisticInfo != null) {
                connectionManager.setChanged();
                connectionManager.notifyObservers(fundStatisticInfo);
            } else {
                // An empty body is only logged; observers are not notified.
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in fundStatisticInfoCall is empty");
            }
        } else {
            try {
                RestError restError = RestErrorParser.parseError(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void a(Jna<FundStatisticInfo> call, Throwable t) {
        // A transport failure is only logged; observers are never notified of it.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in fundStatisticInfoCall");

    }
}
