package unnamed;

import android.util.Log;

/**
 * Records caught exceptions. The crash service is not part of this build: a report goes to the
 * log.
 */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static void logException(Throwable throwable) {
        Log.e("CrashReporter", "caught exception", throwable);
    }

    public static void report(Throwable throwable) {
        logException(throwable);
    }
}
