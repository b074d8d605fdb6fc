/*
 * Handles the Retrofit reply carrying a list of ReleaseNote, turning it into events for the
 * RestConnectionManager's observers. A successful reply's list is wrapped in ReleaseNotes, and an
 * unsuccessful reply becomes the RestError from RestErrorParser.a. Each path calls setChanged
 * before notifyObservers. Missing bodies and transport failures are only logged.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.ReleaseNote;
import com.rh.fund.ReleaseNotes;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReleaseNotesCallback implements Callback<List<ReleaseNote>> {
    public final RestConnectionManager restConnectionManager;

    public ReleaseNotesCallback(RestConnectionManager restConnectionManager) {
        this.restConnectionManager = restConnectionManager;
    }

    @Override
    public void onResponse(Call<List<ReleaseNote>> call, Response<List<ReleaseNote>> response) {
        if (response.isSuccessful()) {
            final List<ReleaseNote> body = response.body();
            // Only null is rejected here; an empty list is still wrapped and sent to observers.
            if (body != null) {
                // A non-empty body is wrapped and passed to observers.
                final ReleaseNotes releaseNotes = new ReleaseNotes(body);
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(releaseNotes);
            } else {
                final String responseMessage = "body response in ReleaseNotes is empty";
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, responseMessage);
            }
        } else {
            // Exceptions from building the error or from the observers are logged, not rethrown.
            try {
                RestError restError = RestErrorParser.a(response);
                restConnectionManager.setChanged();
                restConnectionManager.notifyObservers(restError);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<ReleaseNote>> call, Throwable t) {
        // Observers are not notified of transport failures.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR + " releaseNote \u200c: ", t.toString());
    }
}
