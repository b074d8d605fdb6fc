/*
 * Builds a SessionAnalyticsManager whose events are stored in "session_analytics.tap" and
 * "session_analytics_to_send" under the directory that FileSupplier returns. Each call makes a new
 * transform, clock and file storage. Callers must be off the main thread, and an IOException from
 * getting the directory is passed on.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

public class FilesManagerProvider {

	public final Context context;
	public final FileSupplier fileStoreProvider;
	

	public FilesManagerProvider(Context context, FileSupplier fileStoreProvider) {
		this.context = context;
		this.fileStoreProvider = fileStoreProvider;
	}

	public SessionAnalyticsManager getFilesManager() throws IOException {

		// Looper.myLooper() is null on a thread without a looper, so such threads pass the check.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			final String msg = "AnswersFilesManagerProvider cannot be called on the main thread";
			throw new IllegalStateException(msg);
		}
		final SessionEventTransform workQueue = new SessionEventTransform();
		final SystemClock systemClock = new SystemClock();
		File appFilesDirectory = fileStoreProvider.getFile();
		FileEventStorage timeBasedFileManager = new FileEventStorage(context, appFilesDirectory, "session_analytics.tap", "session_analytics_to_send");

		return new SessionAnalyticsManager(context, workQueue, systemClock, timeBasedFileManager);
	}
}
