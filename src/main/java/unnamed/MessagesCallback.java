/*
 * Retrofit callback for a request that returns a list of Message. A successful reply with a body
 * is wrapped in a MessageList and handed to the connection manager's observers; an error reply is
 * parsed into a RestError and handed on the same way. A null body, a parse failure and a transport
 * failure are only logged.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.message.Message;
import com.rh.fund.network.model.orm_database.MessageList;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the messages as a MessageList, or the parsed RestError of an error reply,
 * to the connection manager's observers. A transport failure is only logged.
 */
public class MessagesCallback implements Callback<List<Message>> {

    public final RestConnectionManager connectionManager;

    public MessagesCallback(RestConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void onResponse(Call<List<Message>> call, Response<List<Message>> response) {
        // isSuccessful holds for HTTP status codes 200 to 299.
        if (response.isSuccessful()) {
            List<Message> body = response.body();
            // Retrofit gives a null body for replies such as 204 No Content; this is logged and
            // returns without notifying anyone.
            if (body == null) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "body response in messagesCall is empty");
                return;
            }
            MessageList result = new MessageList(body);
            connectionManager.setChanged();
            connectionManager.notifyObservers(result);
        } else {
            try {
                // Any exception from parsing the error body is caught below and only logged, so
                // observers hear nothing for that reply.
                RestError error = RestErrorParser.parse(response);
                connectionManager.setChanged();
                connectionManager.notifyObservers(error);
            } catch (Exception e) {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
            }
        }
    }

    @Override
    public void onFailure(Call<List<Message>> call, Throwable t) {
        // Retrofit calls this when no usable response arrives, such as on a network error; only
        // the throwable's text is logged.
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR, "messagesCall: " + t);
    }
}
