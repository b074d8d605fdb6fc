/*
 * Receives the result of the customer assets request and forwards it to the observers of the
 * shared RestConnectionManager. A successful response with a body is wrapped in a
 * CustomerAssetsList and sent. An unsuccessful response is turned into a RestError by
 * RestErrorParser and sent instead, so observers get one of two payload types and must tell them
 * apart. An empty body, a failure to parse the error, or a transport failure is only logged, and
 * observers hear nothing in those cases.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.Customer_Assets.CustomerAssets;
import com.rh.fund.network.model.Customer_Assets.CustomerAssetsList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the REST API response for the CustomerAssets call
 */
public class CustomerAssetsCallback implements Callback<List<CustomerAssets>> {
    /**
     * The manager whose observers receive every payload this callback produces.
     */
    public final RestConnectionManager restConnectionManager;

    public CustomerAssetsCallback(RestConnectionManager _restConnectionManager) {
        restConnectionManager = _restConnectionManager;
    }

    /**
     * Notifies the observers of the connection manager with the assets or the parsed error.
     */
    @Override
    public void onResponse(Call<List<CustomerAssets>> call, Response<List<CustomerAssets>> response) {
        if (response.isSuccessful()) {
            List<CustomerAssets> customerAssetsList = response.body();
            // The wrapper is built before the body is checked for null, but it is sent only when
            // the body is present.
            CustomerAssetsList result = new CustomerAssetsList(customerAssetsList);
            if ((customerAssetsList != null)) {
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(result);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in callNavInfo is empty");
            }
        } else {
            try {
                RestError error = RestErrorParser.parse(response);
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    /**
     * Called when there is a failure calling CustomerAssets REST API. See {@link RestConnectionManager}
     */
    @Override
    public void onFailure(Call<List<CustomerAssets>> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " in callCustomerAssets ", t.toString());
    }
}
