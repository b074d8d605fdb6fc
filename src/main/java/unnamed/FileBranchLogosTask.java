/*
 * Runs one blocking GET against url, then either streams the reply body to a file or turns an
 * error reply into a message, and reports exactly one outcome to manager through onSuccessDl or
 * onFailDl. The caller builds the task with a connection manager that supplies the HTTP client and
 * receives the result, and a Gson used only on the error path. Nothing is returned or thrown to
 * the thread that runs it.
 */
package unnamed;

import com.google.gson.Gson;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.network.rest.ApiClient;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGetHC4;

/**
 * Downloads the funds' logos (a zip) into the app's external files directory under fileName and
 * tells the connection manager as its DownloadListener. Blocks, so it runs on its own thread.
 */
public class FileBranchLogosTask implements Runnable {
    /**
     * Supplies the HTTP client and receives the single success or failure call; both calls pass 0
     * as their second argument.
     */
    public final RestConnectionManager manager;
    public final String url;
    public final String fileName;
    /**
     * Only used to read a RestError out of a non-200 body.
     */
    public final Gson gson;

    public FileBranchLogosTask(RestConnectionManager manager, String url, String fileName, Gson gson) {
        this.manager = manager;
        this.url = url;
        this.fileName = fileName;
        this.gson = gson;
    }

    @Override
    public void run() {
        // The testServer header carries the debug flag as the text "true" or "false".
        HttpGetHC4 get = new HttpGetHC4(url);
        get.addHeader("X-AUTH-TOKEN", ApiClient.getAuthorizationHeader());
        get.addHeader("testServer", String.valueOf(SettingsManager.getInstance().isDebugMode()));
        try {
            HttpResponse response = manager.getHttpClient().execute(get);
            // The stream is opened before the status check so that an error body can also be read
            // as text.
            InputStream in = response.getEntity().getContent();
            // Only 200 counts as success; any other status, including another 2xx, goes down the
            // error path.
            if (response.getStatusLine().getStatusCode() != 200) {
                String result = RestConnectionManager.convertInputStreamToString(in);
                RestError error = gson.fromJson(result, RestError.class);
                // Gson gives null for an empty body, so the raw text is reported then; malformed
                // JSON throws and is reported by the catch below instead.
                manager.onFailDl(error != null ? error.getDescription() : result, 0);
                return;
            }
            // FileOutputStream truncates, so a file left by an earlier download under the same
            // name is overwritten.
            File file = new File(AppContextHolder.getContext().getExternalFilesDir(null), fileName);
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    // Copies in 8 KB chunks and writes only count bytes each time: a 20000-byte
                    // body goes out as 8192, 8192 and 3616.
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                } finally {
                    out.close();
                }
            } finally {
                // The outer finally closes the input even if the output file cannot be opened.
                in.close();
            }
            // Success is reported only after both streams are closed.
            manager.onSuccessDl(file.getPath(), 0);
        } catch (Exception e) {
            // Network, file and JSON errors all end here as the exception's text.
            manager.onFailDl(e.toString(), 0);
        }
    }
}
