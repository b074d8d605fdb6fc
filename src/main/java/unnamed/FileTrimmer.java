package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

public final class FileTrimmer {

  public static final FilenameFilter DEFAULT_FILTER = new AcceptAllFilter();

  /**
   * Trims the directory of the provided {@code dir} such that there are only {@code maxFiles} left
   * in it.
   *
   * @param dir The directory to trim if it has more than {@code maxFiles}
   * @param maxFiles The number of files to trim the directory down to if it has more
   * @param comparator The comparator that orders the files; the first ones are deleted first
   * @return The number of files left in the directory after trimming
   */
  public static int trim(File dir, int maxFiles, Comparator<File> comparator) {
    return trim(dir, DEFAULT_FILTER, maxFiles, comparator);
  }

  /**
   * Trims the directory of the provided {@code dir} such that there are only {@code maxFiles} left
   * in it, filtering such that only files allowed by {@code fileFilter} are included.
   *
   * @param dir The directory to trim if it has more than {@code maxFiles}
   * @param fileFilter The filter to use for the files to trim
   * @param maxFiles The number of files to trim the directory down to if it has more
   * @param comparator The comparator that orders the files; the first ones are deleted first
   * @return The number of files left in the directory after trimming
   */
  public static int trim(
      File dir, final FilenameFilter fileFilter, int maxFiles, Comparator<File> comparator) {
    // listFiles returns null when dir is not a directory or cannot be read, and that case reports
    // 0.
    File[] files = dir.listFiles(fileFilter);
    if (files == null) {
      return 0;
    }

    int remaining = files.length;

    Arrays.sort(files, comparator);

    // Deletes from the front of the sorted array. For example, 10 files with maxFiles 3 deletes
    // the first 7 and returns 3. A maxFiles of zero or below deletes every file.
    for (File toDelete : files) {
      if (remaining <= maxFiles) {
        break;
      }

      // The result of delete() is not checked, so a file that could not be removed still counts as
      // gone.
      toDelete.delete();
      --remaining;
    }

    return remaining;
  }

}
