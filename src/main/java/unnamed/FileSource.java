/*
 * Describes a readable file by its name, its path segments, and an input stream.
 */
package unnamed;

import java.io.InputStream;

public interface FileSource {
    String getFileName();

    InputStream openStream();

    String[] getPathSegments();
}
