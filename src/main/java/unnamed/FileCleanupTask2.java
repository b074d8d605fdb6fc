/*
 * Runs a cleanup over an approved, sorted file set. When a last session id exists and the set is
 * not empty, it first writes a session file for the set's first file into storage's directory. It
 * then hands the whole set to cleanupFiles and returns TRUE.
 */
package unnamed;

import java.io.File;
import java.util.TreeSet;
import java.util.concurrent.Callable;

public class FileCleanupTask2 implements Callable<Boolean> {
    public final FileSetHolder fileTask;
    public final ApiClient2 controller;

    public FileCleanupTask2(ApiClient2 controller, FileSetHolder fileTask) {
        this.controller = controller;
        this.fileTask = fileTask;
    }

    @Override
    public Boolean call() throws Exception {
        TreeSet<File> allApprovedFiles = fileTask.files;
        final String lastSessionId = ApiClient2.getLastSessionId(controller);
        if (lastSessionId != null && !allApprovedFiles.isEmpty()) {
            final File firstAllowedFile = allApprovedFiles.first();
            if (firstAllowedFile != null) {
                ApiClient2.writeSessionFile(controller, ApiClient2.getStorage(controller).getDirectory(), firstAllowedFile, lastSessionId);
            }
        }
        ApiClient2.cleanupFiles(controller, allApprovedFiles);
        return Boolean.TRUE;
    }
}
