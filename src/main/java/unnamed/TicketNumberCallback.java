package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import com.rh.fund.network.model.supportMessages.TicketNumber;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

/**
 * Observers receive either a TicketNumber or a RestError.
 */
public class TicketNumberCallback implements Lna<String> {
    public final RestConnectionManager connectionManager;


    public TicketNumberCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }


    @Override
    public void a(Jna<String> call, boa<String> response) {
        if (response.d()) {
            // The body is passed to TicketNumber as is, even when it is null.
            TicketNumber result = new TicketNumber(response.a());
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

    /**
     * The tag plus its suffix exceeds the 23-character log tag limit that lint checks, hence the
     * suppression.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void a(Jna<String> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " checkBankAccounts", t.toString());
    }
}
