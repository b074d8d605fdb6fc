/*
 * Writes JSON built from a SessionMetadataMap, which is created from this writer's exporter, file
 * name, content type and timestamp, to the given output stream.
 */
package unnamed;

import java.io.FileOutputStream;

import org.json.JSONObject;

public class JsonFileWriter implements ApiClient2.Writer {
    public final ApiClient2 exporter;
    public final String fileName;
    public final String contentType;
    public final long timestamp;

    public JsonFileWriter(ApiClient2 exporter, String fileName, String contentType, long timestamp) {
        this.exporter = exporter;
        this.fileName = fileName;
        this.contentType = contentType;
        this.timestamp = timestamp;
    }

    @Override
    public void writeTo(FileOutputStream out) throws Exception {
        SessionMetadataMap appInfoFile = new SessionMetadataMap(this);
        // getBytes() uses the platform default charset, which on Android is UTF-8.
        out.write(new JSONObject(appInfoFile).toString().getBytes());
    }
}
