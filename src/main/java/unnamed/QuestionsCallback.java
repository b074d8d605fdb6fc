/*
 * Retrofit callback for a Questions request that forwards the outcome to the observers of a shared
 * RestConnectionManager. A successful body is forwarded as it is; any other response is turned
 * into a RestError and forwarded. A successful response without a body, and a transport failure,
 * are only logged, so observers hear nothing in those cases.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import com.rh.fund.network.model.supportMessages.Questions;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionsCallback implements Callback<Questions> {

    public final RestConnectionManager manager;

    public QuestionsCallback(RestConnectionManager restConnectionManager) {
        this.manager = restConnectionManager;
    }

    @Override
    public void onResponse(Call<Questions> call, Response<Questions> response) {
        if (response.isSuccessful()) {
            Questions data = response.body();
            if (data != null) {
                manager.setChanged();
                manager.notifyObservers(data);
            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in checkBankAccounts is empty");
            }
        } else {
               try {
                   RestError error=RestErrorParser.parse(response);
                   manager.setChanged();
                   manager.notifyObservers(error);
               }catch (Exception e){
                   // If the error response cannot be parsed, the exception is logged and no
                   // notification is sent.
                   Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
               }

        }
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onFailure(Call<Questions> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR+" checkBankAccounts", t.toString());
    }
}
