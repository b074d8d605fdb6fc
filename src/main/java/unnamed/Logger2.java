/*
 * Static logging helpers that forward to one replaceable LottieLogger, Logcat by default; the
 * info-named methods write at warning level.
 */
package unnamed;

import com.airbnb.lottie.LottieLogger;
import com.airbnb.lottie.utils.LogcatLogger;

public class Logger2 {

    /**
     * Public and non-final: assigning another logger redirects all four methods.
     */
    public static LottieLogger logger = new LogcatLogger();

    public static void logDebug(String message) {
        Logger2.logger.debug(message);
    }

    public static void logInfo(String message) {
        Logger2.logger.warning(message);
    }

    public static void logDebugThrowable(String message, Throwable throwable) {
        Logger2.logger.debug(message, throwable);
    }

    public static void logInfoThrowable(String message, Throwable throwable) {
        Logger2.logger.warning(message, throwable);
    }
}
