/*
 * Retrofit callback for the input-check templates request, passed to the call by the connection
 * manager that it later notifies. A successful reply with a body and an error reply each produce
 * one notification; an empty body, an unparsable error and a transport failure produce none, so
 * observers waiting on this request hear nothing in those cases.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.InputChecker.ListOfInputTextFilter;
import com.rh.fund.network.model.orm_database.InputTextFilter;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the input-check templates as a ListOfInputTextFilter, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class FilterTemplateCallback implements Callback<List<InputTextFilter>> {

    /**
     * Both kinds of result go out through the same notifyObservers, so observers must tell them
     * apart by their class.
     */
    public final RestConnectionManager connectionManager;

    public FilterTemplateCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<InputTextFilter>> call, Response<List<InputTextFilter>> response) {
        // Retrofit treats any 2xx status as successful.
        if (response.isSuccessful()) {
            List<InputTextFilter> body = response.body();
            // Retrofit gives a null body for replies such as 204; this is logged and observers are
            // not told.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in filterTemplateCall is empty");
                return;
            }
            ListOfInputTextFilter result = new ListOfInputTextFilter(body);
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
    public void onFailure(Call<List<InputTextFilter>> call, Throwable t) {
        // Covers network errors and cancelled calls.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "filterTemplateCall: " + t);
    }
}
