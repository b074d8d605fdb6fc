package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by name in descending order
 */
public final class FileNameDescComparator implements Comparator<File> {
    /**
     * Compares the second file with the first, based on their names
     */
    @Override
    public int compare(File f1, File f2) {
        // Arguments are swapped for descending order, e.g. "b.txt" sorts before "a.txt".
        return f2.getName().compareTo(f1.getName());
    }
}
