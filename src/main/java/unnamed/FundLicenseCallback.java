/*
 * A Retrofit callback for the customer-license request that passes the result to observers of the
 * shared RestConnectionManager. A successful response with a body notifies them with the
 * CustomerLicense itself. An error response notifies them with the parsed RestError. An empty
 * body, a parse failure and a transport failure are only logged.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.licences.CustomerLicense;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FundLicenseCallback implements Callback<CustomerLicense> {
    public final RestConnectionManager connectionManager;

    public FundLicenseCallback(RestConnectionManager restConnectionManager) {
        this.connectionManager = restConnectionManager;
    }

    @Override
    public void onResponse(Call<CustomerLicense> call, Response<CustomerLicense> response) {
            if (response.isSuccessful()) {
            CustomerLicense addLicenseResponse = response.body();
                if (addLicenseResponse != null) {
                    connectionManager.setChanged();
                    // Unlike the revoke-order callback, observers receive the response body, so
                    // they must tell a CustomerLicense apart from a RestError by its type.
                    connectionManager.notifyObservers(addLicenseResponse);
                } else {
                    Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in licenseCall is empty");
                }
            } else {
                try {
                // A parse failure is caught below and only logged, so observers are not notified
                // for this response.
                RestError restError = RestErrorParser.parseError(response);
                    connectionManager.setChanged();
                    connectionManager.notifyObservers(restError);
                } catch (Exception ex) {
                    Log.v(RestConnectionManager.REST_CONNECTION_ERROR, ex.toString());
                }
            }
        }

    @Override
    public void onFailure(Call<CustomerLicense> call, Throwable t) {
            // The failure's text is logged under the connection-error tag with a suffix naming
            // this call; no observer is notified.
            Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " in licenseCall ",
                    t.toString());
        }

}
