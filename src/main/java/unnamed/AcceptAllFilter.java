package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * AcceptAllFilter is a FilenameFilter implementation that accepts all files.
 */
public final class AcceptAllFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        // Every name in every directory passes, so a listing returns all entries.
        return true;
    }
}
