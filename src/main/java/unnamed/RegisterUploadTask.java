/*
 * Sends a customer record and a set of files to a URL as one multipart POST and reports the
 * outcome to the connection manager's observers. run builds the request with an auth-token header,
 * a debug-mode header, a "json" part holding the Gson form of customerInfo and one file part per
 * map entry, then executes it on the manager's HTTP client. An integer body becomes a
 * RegisterOutput, any other body is read as a RestError, and file or I/O failures become a
 * localized RestError or a notifyFailure call.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.R;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.network.model.RegisterOutput;
import com.rh.fund.network.model.account.CustomerInfo;
import com.google.gson.Gson;
import com.rh.fund.network.rest.ApiClient;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPostHC4;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public class RegisterUploadTask implements Runnable {

    public final RestConnectionManager connectionManager;
    public final String url;
    /**
     * A raw map expected to hold String keys and File values; run casts both, so any other type
     * throws ClassCastException before the request is sent.
     */
    public final Map files;
    public final Gson mapper;
    public final CustomerInfo customerInfo;

    public RegisterUploadTask(RestConnectionManager connectionManager, String url, Gson mapper, CustomerInfo customerInfo, Map files) {
        this.connectionManager = connectionManager;
        this.url = url;
        this.mapper = mapper;
        this.customerInfo = customerInfo;
        this.files = files;
    }

    @Override
    public void run() {
        HttpPostHC4 post = new HttpPostHC4(this.url);
        post.addHeader("X-AUTH-TOKEN", ApiClient.getAuthorizationHeader());
        // String.valueOf turns the setting into the text true or false.
        post.addHeader("testServer", String.valueOf(SettingsManager.getInstance().isDebugMode()));
        StringBody json = new StringBody(mapper.toJson(customerInfo), ContentType.APPLICATION_JSON);
        MultipartEntityBuilder multipartEntityBuilder = MultipartEntityBuilder.create();
        multipartEntityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        multipartEntityBuilder.addPart("json", json);
        // Each entry becomes a file part named by its key; an empty map sends only the json part.
        for (String key : (Set<String>) files.keySet()) {
            File value = (File) files.get(key);
            multipartEntityBuilder.addPart(key, new FileBody(value));
        }

        post.setEntity(multipartEntityBuilder.build());

        try {
            // A missing or unreadable file surfaces here, as FileNotFoundException while the body
            // is written, and is caught below.
            HttpResponse response = connectionManager.getHttpClient().execute(post);
            // A null response ends the run without telling any observer.
            if (response == null) return;
            String jsonEntity = RestConnectionManager.convertInputStreamToString(response.getEntity().getContent());
            try {
                // parseInt accepts only an optional sign and digits, so "1" yields a
                // RegisterOutput of 1, while "1\n" or a JSON object falls through to the RestError
                // branch.
                final int registerResponse = Integer.parseInt(jsonEntity);
                RegisterOutput registerOutput = new RegisterOutput();
                registerOutput.setRegisterResponse(registerResponse);
                connectionManager.setChanged();
                connectionManager.notifyObservers(registerOutput);
            } catch (NumberFormatException e) {
                try {
                    RestError error = mapper.fromJson(jsonEntity, RestError.class);
                    connectionManager.setChanged();
                    connectionManager.notifyObservers(error);
                } catch (Exception exception) {
                    // A body that is neither is logged and its message is passed to observers in
                    // a RestError.
                    Log.v(RestConnectionManager.REST_CONNECTION_ERROR, exception.toString());
                    connectionManager.notifyFailure(exception);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            RestError restError = new RestError();
            restError.setTitle(AppContextHolder.getContext().getString(R.string.give_file_permissions));
            restError.setDescription(AppContextHolder.getContext().getString(R.string.please_give_storage_permission));
            connectionManager.setChanged();
            connectionManager.notifyObservers(restError);
        } catch (IOException e) {
            e.printStackTrace();
            connectionManager.notifyFailure(e);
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
