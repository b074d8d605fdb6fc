/*
 * Turns the result of a Retrofit request for a list of FundLicense objects into notifications on
 * the given RestConnectionManager. A successful response with a body is wrapped in a
 * FundLicenseList and sent to the manager's observers. A failed HTTP status is parsed into a
 * RestError and sent the same way. An empty body or a transport failure is only logged.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.FundLicense;
import com.rh.fund.network.model.fund.FundLicenseList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllFundLicensesCallback implements Callback<List<FundLicense>> {

    public final RestConnectionManager manager;

    public AllFundLicensesCallback(RestConnectionManager connectionManager) {
        manager = connectionManager;
    }


    @Override
    public void onResponse(Call<List<FundLicense>> call, Response<List<FundLicense>> response) {


        // isSuccessful is true for HTTP 2xx codes; any other status goes to error parsing instead.
        if (response.isSuccessful()) {
            List<FundLicense> taskList = response.body();
            if (taskList != null) {
                FundLicenseList fundLicenseListener = new FundLicenseList();
                fundLicenseListener.setFundLicenseList(taskList);

                manager.setChanged();
                manager.notifyObservers(fundLicenseListener);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in allFundLicensecListCall is empty");
            }

        } else {
            try {
                RestError er = RestErrorParser.parseError(response);
                manager.setChanged();
                manager.notifyObservers(er);
            } catch (Exception e) {
                // If parsing the error response throws, observers hear nothing and only the
                // exception text is logged.
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }


        }
    }

    @Override
    public void onFailure(Call<List<FundLicense>> call, Throwable t) {
        // onFailure notifies no observers; this log line is the only trace of the failed call.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in allFundLicensecListCall");
    }

}
