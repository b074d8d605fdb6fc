/*
 * Delayed task that, when run, calls the upload manager's worker-thread check, logs a verbose
 * message and starts uploadWorker.upload. The ContextProvider is passed to the DelayedRunnable
 * superclass.
 */
package unnamed;

public final class UploadRunnable extends DelayedRunnable {
    public final UploadManager uploadManager;
    public final UploadWorker uploadWorker;

    public UploadRunnable(UploadManager uploadManager, ContextProvider looper, UploadWorker worker) {
        super(looper);
        this.uploadManager = uploadManager;
        this.uploadWorker = worker;
    }

    @Override
    public final void run() {
        this.uploadManager.checkOnWorkerThread();
        this.uploadManager.getLogger().verbose().log("Starting upload from DelayedRunnable");
        this.uploadWorker.upload();
    }
}
