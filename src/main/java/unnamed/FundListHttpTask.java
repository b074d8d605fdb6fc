/*
 * Blocking task that fetches the fund list with one GET and publishes the outcome to the manager's
 * observers. It reads the whole body as a string, then uses the status code to choose whether Gson
 * parses it as a list of funds or as a RestError. Any exception along the way is logged, and
 * observers are not notified.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.network.model.fund.FundBranch;
import com.rh.fund.network.model.fund.FundList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGetHC4;

/**
 * Loads the fund list over the Apache client and hands a FundList (or the server's RestError) to
 * the connection manager's observers. Blocks, so it runs on its own thread.
 */
public class FundListHttpTask implements Runnable {
    public final RestConnectionManager manager;
    public final String url;
    public final Gson gson;

    public FundListHttpTask(RestConnectionManager manager, String url, Gson gson) {
        this.manager = manager;
        this.url = url;
        this.gson = gson;
    }

    @Override
    public void run() {
        HttpGetHC4 get = new HttpGetHC4(url);
        // The debug-mode flag is read when the task runs and sent as the text "true" or "false".
        get.addHeader("testServer", String.valueOf(SettingsManager.getInstance().isDebugMode()));
        try {
            HttpResponse response = manager.getHttpClient().execute(get);
            // The body is read before the status check because both branches parse it.
            String result = RestConnectionManager.convertInputStreamToString(response.getEntity().getContent());
            Object reply;
            // Only exactly 200 counts as success; any other code, such as 204, goes to the
            // RestError parse.
            if (response.getStatusLine().getStatusCode() == 200) {
                // The anonymous TypeToken subclass keeps FundBranch as the element type, so Gson
                // builds FundBranch objects.
                List<FundBranch> funds = gson.fromJson(result, new TypeToken<List<FundBranch>>() {
                }.getType());
                reply = new FundList(funds);
            } else {
                reply = gson.fromJson(result, RestError.class);
            }
            manager.setChanged();
            manager.notifyObservers(reply);
        } catch (Exception e) {
            // Network errors, a missing entity and bad JSON all end here, without any
            // notification.
            Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
        }
    }
}
