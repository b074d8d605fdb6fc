/*
 * Uploads a purchase request as a multipart POST, with the request serialized to JSON in a part
 * named json and one part per file, then reports the outcome to the connection manager's
 * observers. A body holding only an integer becomes a purchase-type OrderResponse that carries the
 * integer as its request identifier. Any other body is parsed as a RestError. A body that cannot
 * be parsed, like an I/O failure, is reported through notifyFailure. The request runs
 * synchronously on whichever thread calls run.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.managers.SettingsManager;
import com.rh.fund.network.model.ipo.IpoRequest;
import com.rh.fund.network.model.order.OrderResponse;
import com.google.gson.Gson;
import com.rh.fund.network.rest.ApiClient;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPostHC4;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public class PurchaseUploadTask implements Runnable {

    public final RestConnectionManager manager;
    public final String url;
    public final Gson serializer;
    public final IpoRequest request;
    /**
     * Keys are part names, and values must be File objects; any other value type throws
     * ClassCastException when the loop casts it.
     */
    public final Map files;

    public PurchaseUploadTask(RestConnectionManager manager,
                                String url, Gson serializer, IpoRequest request, Map files) {
        this.manager = manager;
        this.url = url;
        this.serializer = serializer;
        this.request = request;
        this.files = files;
    }

    @Override
    public void run() {
        HttpPostHC4 post = new HttpPostHC4(url);
        // The second header sends the debug-mode setting as the text true or false.
        post.addHeader("X-AUTH-TOKEN", ApiClient.getAuthorizationHeader());
        post.addHeader("testServer",
                String.valueOf(SettingsManager.getInstance().isDebugMode()));
        StringBody myJson =
                new StringBody(serializer.toJson(request), ContentType.APPLICATION_JSON);

        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        // Browser-compatible mode writes only a Content-Disposition header for each part.
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        builder.addPart("json", myJson);

        Iterator<String> iterator = files.keySet().iterator();
        while (iterator.hasNext()) {
            String fileName = iterator.next();
            File file = (File) files.get(fileName);
            builder.addPart(fileName, new FileBody(file));
        }

        HttpEntity yourEntity = builder.build();

        post.setEntity(yourEntity);

        HttpResponse httpResponse = null;
        try {
            // Of the exceptions caught below, the four security ones can only come from obtaining
            // the client. They are printed, and nothing is sent to observers.
            httpResponse = manager.getHttpClient().execute(post);
            // A null response ends the task without notifying anyone.
            if (httpResponse == null) {
                return;
            }

            String result =
                    RestConnectionManager.convertInputStreamToString(httpResponse.getEntity().getContent());
            try {
                // Example: a body of 1234 yields request identifier 1234, while 12.5 or an empty
                // body throws NumberFormatException and goes to the error path.
                int orderId = Integer.parseInt(result);
                OrderResponse response = new OrderResponse();
                response.setRequestIdentifier(orderId);
                response.setResponseType(OrderResponse.PURCHASE_RESPONSE);
                manager.setChanged();
                manager.notifyObservers(response);
            } catch (NumberFormatException ne) {
                // a non-numeric body is an error description
                try {
                    // Gson throws on text that is not JSON, and that case lands in the catch
                    // below.
                    RestError restError = serializer.fromJson(result, RestError.class);
                    manager.setChanged();
                    manager.notifyObservers(restError);
                } catch (Exception e) {
                    // If the body is neither a number nor a parsable error, the failure is logged
                    // and its message is passed to observers in a RestError.
                    Log.v(RestConnectionManager.REST_CONNECTION_ERROR, e.toString());
                    manager.notifyFailure(e);
                }
            }
        } catch (IOException e) {
            // Network and TLS failures are printed, and their message reaches observers in a
            // RestError.
            e.printStackTrace();
            manager.notifyFailure(e);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        }
    }
}
