package unnamed;

public class Logger2 {

    /**
     * Every method delegates here, so assigning a new logger redirects all output.
     */
    public static Logger logger = new DefaultLogger();

    public static void logDebug(String message) {
        Logger2.logger.debug(message);
    }

    public static void logInfo(String message) {
        Logger2.logger.info(message);
    }

    public static void logDebugThrowable(String message, Throwable throwable) {
        Logger2.logger.debug(message, throwable);
    }

    public static void logInfoThrowable(String message, Throwable throwable) {
        Logger2.logger.info(message, throwable);
    }
}
