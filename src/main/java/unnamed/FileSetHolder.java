/*
 * Holds a mutable, sorted set of files; the field stays null until assigned.
 */
package unnamed;

import java.io.File;
import java.util.TreeSet;

public class FileSetHolder {
    public TreeSet<File> files;
}
