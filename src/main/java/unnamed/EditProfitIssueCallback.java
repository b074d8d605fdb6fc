/*
 * Receives the integer reply to the profit issue edit request and passes the outcome to observers
 * of the shared RestConnectionManager. Observers get an EditProfitIssue holding that integer or a
 * RestError. A null success body or an unparsable error body only leaves a log line.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.order.EditProfitIssue;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes an EditProfitIssue carrying the reply, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class EditProfitIssueCallback implements Callback<Integer> {

    public final RestConnectionManager connectionManager;

    public EditProfitIssueCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {
        if (response.isSuccessful()) {
            Integer body = response.body();
            // Stops with no notification when the success reply has no body, so observers wait
            // without any result.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in editProfitIssueCall is empty");
                return;
            }
            EditProfitIssue result = new EditProfitIssue();
            result.setEditProfitIssueResp(body);
            // Marks the change before notifying, as Observable-style notification needs.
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
    public void onFailure(Call<Integer> call, Throwable t) {
        // Only logged: observers get no callback for a network or conversion failure.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "editProfitIssueCall: " + t);
    }
}
