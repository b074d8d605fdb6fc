/*
 * Accepts a file name only when its first 35 characters form an entry of the prefix set. Names
 * shorter than 35 characters are always rejected; a 40-character name is accepted if its
 * 35-character start is in the set.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Set;

public class PrefixFilenameFilter implements FilenameFilter {
    public final ApiClient2 owner;
    public final Set prefixes;

    public PrefixFilenameFilter(ApiClient2 apiClient2, Set set) {
        this.owner = apiClient2;
        this.prefixes = set;
    }

    @Override
    public boolean accept(File file, String str) {
        if (str.length() < 35) {
            return false;
        }
        return this.prefixes.contains(str.substring(0, 35));
    }
}
