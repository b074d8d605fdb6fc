/*
 * Retrofit callback that turns a ticket-number response string into a TicketNumber and passes it
 * to the connection manager's observers. A non-success status is parsed into a RestError and sent
 * the same way, and parse failures are only logged. A transport failure is logged under a tag with
 * a checkBankAccounts suffix and forwarded through notifyFailure.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import com.rh.fund.network.model.supportMessages.TicketNumber;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketNumberCallback implements Callback<String> {
    public final RestConnectionManager connectionManager;


    public TicketNumberCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }


    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            // A successful but empty body is still wrapped, so the TicketNumber may hold null.
            TicketNumber result = new TicketNumber(response.body());
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                RestError error = RestErrorParser.parseError(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onFailure(Call<String> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " checkBankAccounts", t.toString());
        connectionManager.notifyFailure(t);
    }
}
