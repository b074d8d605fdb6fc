package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.FundInfo;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

/**
 * Observers receive either a FundInfo or a RestError, so they must check the type.
 */
public class FundInfoCallback implements Lna<FundInfo> {

    public final RestConnectionManager connectionManager;

    public FundInfoCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void a(Jna<FundInfo> call, boa<FundInfo> response) {
        if (response.d()) {
            FundInfo fundInfo = response.a();
            if (fundInfo != null) {
                connectionManager.setChanged();
                connectionManager.notifyObservers(fundInfo);
            } else {
                // An empty body is only logged, and observers hear nothing.
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in fundInfoCall is empty");
            }

        } else {
            try {
                RestError restError = RestErrorParser.parseError(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(restError);
            } catch (Exception e) {
                // If parsing fails, only the log gets it. Nothing is sent to observers.
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void a(Jna<FundInfo> call, Throwable t) {
        // Only logged. No observer is told.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " in fundInfoCall: ", t.toString());
    }

}
