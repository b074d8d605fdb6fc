/*
 * Receives the reply to the documents request and passes the outcome to observers of the shared
 * RestConnectionManager. Observers get a DocumentsList or a RestError. A null success body or an
 * error body that cannot be parsed only leaves a log line, so nobody is notified in those cases.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.Documents;
import com.rh.fund.network.model.fund.DocumentsList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the fund's documents as a DocumentsList, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class DocumentsCallback implements Callback<List<Documents>> {

    public final RestConnectionManager connectionManager;

    public DocumentsCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<Documents>> call, Response<List<Documents>> response) {
        // isSuccessful is Retrofit's check for an HTTP code from 200 to 299.
        if (response.isSuccessful()) {
            List<Documents> body = response.body();
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in documentsCall is empty");
                return;
            }
            DocumentsList result = new DocumentsList(body);
            // The change is marked before notifying, the order Observable-style notification needs
            // to reach observers.
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                // Any exception from reading the error body lands in the catch below.
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<Documents>> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "documentsCall: " + t);
    }
}
