/*
 * Supplies a File through one method; each implementation decides which file.
 */
package unnamed;

import java.io.File;

public interface FileStoreProvider {
    File getFile();
}
