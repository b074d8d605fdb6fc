package unnamed;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * CrashReportTask is a Callable that processes a throwable raised on a thread
 * at a given date through the given handler.
 */
public class CrashReportTask implements Callable<Void> {
    public final ApiClient2 handler;
    public final Date date;
    public final Thread thread;
    public final Throwable throwable;
    public final CrashHandler.SessionProvider sessionProvider;
    public final boolean force;

    /**
     * Constructor for CrashReportTask.
     *
     * @param handler Handler that processes the throwable.
     * @param date Date of when the throwable occurred.
     * @param thread The thread on which the throwable was raised.
     * @param throwable The throwable to process.
     * @param sessionProvider Provider of the session data.
     * @param force Whether the timestamp is recorded regardless of the session features.
     */
    public CrashReportTask(ApiClient2 handler, Date date, Thread thread, Throwable throwable,
                           CrashHandler.SessionProvider sessionProvider, boolean force) {
        this.handler = handler;
        this.date = date;
        this.thread = thread;
        this.throwable = throwable;
        this.sessionProvider = sessionProvider;
        this.force = force;
    }

    /**
     * The main task logic.
     *
     * @return Void
     * @throws Exception if any error occurs during the task execution.
     */
    @Override
    public Void call() throws Exception {
        // The crash is marked and written before session data is read, so it is stored even if a
        // later step throws.
        ApiClient2.getCore(this.handler).markCrash();

        ApiClient2.writeCrash(this.handler, this.date, this.thread, this.throwable);

        // Initialize session-related variables
        SessionSettings settings = null;
        SessionFeatures features = null;

        // Fetch session information
        SessionData sessionData = this.sessionProvider.getSessionData();
        if (sessionData != null) {
            settings = sessionData.settings;
            features = sessionData.features;
        }

        // Skipped only when features are known and disabled, unless forced
        boolean recordTime = !(features != null && !features.enabled) || this.force;
        if (recordTime) {
            ApiClient2.recordCrashTime(this.handler, this.date.getTime());
        }

        // Settings are applied even when null, but the limit is applied only when settings exist.
        this.handler.applySettings(settings);
        ApiClient2.startSession(this.handler);
        if (settings != null) {
            this.handler.applyLimit(settings.limit);
        }

        // The && short-circuits, so isBlocked is never consulted when data collection is disabled.
        boolean shouldSend = DataCollectionSettings.from(ApiClient2.getCore(this.handler).getContext()).isEnabled()
                && !ApiClient2.isBlocked(this.handler, sessionData);
        if (shouldSend) {
            ApiClient2.sendReports(this.handler, sessionData);
        }

        return null;
    }
}
