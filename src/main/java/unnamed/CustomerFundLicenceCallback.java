/*
 * Retrofit callback for the customer-licence request. A successful reply with a body is wrapped in
 * a CustomerLicenseList and broadcast to the manager's observers. A successful reply with a null
 * body is only logged. An error reply is turned into a RestError by RestErrorParser and broadcast
 * the same way. A transport failure is only logged, so observers hear nothing in that case.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.licences.CustomerLicense;
import com.rh.fund.network.model.licences.CustomerLicenseList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the customer's licences as a CustomerLicenseList, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class CustomerFundLicenceCallback implements Callback<List<CustomerLicense>> {

    public final RestConnectionManager connectionManager;

    public CustomerFundLicenceCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<CustomerLicense>> call, Response<List<CustomerLicense>> response) {
        if (response.isSuccessful()) {
            List<CustomerLicense> body = response.body();
            // A 2xx reply can still carry no body, for example a 204 response; observers are not
            // told about it.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in customerFundLicenceCall is empty");
                return;
            }
            CustomerLicenseList result = new CustomerLicenseList(body);
            // setChanged runs before each notifyObservers. From this callback observers receive
            // either a CustomerLicenseList or a RestError, so they must check the type.
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<CustomerLicense>> call, Throwable t) {
        // The log names the call so the failing request can be told apart from the other
        // callbacks' logs.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "customerFundLicenceCall: " + t);
    }
}
