/*
 * A Retrofit callback that turns a contact-info request's outcome into an observer notice on the
 * manager: the body on success, a parsed RestError on an error status, or a failure notice on
 * transport failure.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.fund.ContactInfo;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactInfoCallback implements Callback<ContactInfo> {

    public final RestConnectionManager manager;

    public ContactInfoCallback(RestConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(Call<ContactInfo> call, Response<ContactInfo> response) {
        if (response.isSuccessful()) {
            ContactInfo contactInfo = response.body();
            if (contactInfo != null) {
                manager.setChanged();
                manager.notifyObservers(contactInfo);
            } else {
                // A successful response with no body notifies no one and is only logged.
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in ContactInfoCall is empty");
            }
        } else {
            try {
                // Any exception thrown while parsing the error response is caught and logged, and
                // no observer is told.
                RestError error = RestErrorParser.parse(response);
                manager.setChanged();
                manager.notifyObservers(error);
            } catch (Exception ex) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, ex.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<ContactInfo> call, Throwable t) {
        // A transport failure is logged, and its message is sent to observers in a RestError.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "access was failed in contactInfoCall");
        manager.notifyFailure(t);
    }
}
