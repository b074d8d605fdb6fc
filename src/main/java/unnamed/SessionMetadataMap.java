/*
 * A HashMap of session metadata that copies a JsonFileWriter's fileName, contentType and timestamp
 * into the keys session_id, generator and started_at_seconds, and keeps the writer in a field.
 */
package unnamed;

import java.util.HashMap;

public class SessionMetadataMap extends HashMap<String, Object> {
	public final JsonFileWriter source;

	public SessionMetadataMap(JsonFileWriter source) {
		super();
		this.source = source;
		put("session_id", source.fileName);
		put("generator", source.contentType);
		put("started_at_seconds", source.timestamp);
	}
}
