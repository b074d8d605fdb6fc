package unnamed;

/**
 * This class holds a simple set of data about an exception
 */
public class ThrowableInfo {
    // Error message of the throwable
    public final String message;

    // Class name of the throwable
    public final String className;

    // Stack trace of the throwable
    public final StackTraceElement[] stackTrace;

    // The cause of the exception, if any
    public final ThrowableInfo cause;

    /**
     * Copies the data of a {@link Throwable} and, recursively, of its causes.
     * @param throwable A Java exception instance
     * @param stackTraceFilter An implementation of {@link StackTraceFilter}
     */
    public ThrowableInfo(Throwable throwable, StackTraceFilter stackTraceFilter) {
        // May be null when the throwable has no message.
        message = throwable.getLocalizedMessage();
        className = throwable.getClass().getName();
        stackTrace = stackTraceFilter.filter(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // Recurses once per cause, so the depth equals the length of the cause chain; the same
        // filter applies at every level.
        this.cause = cause != null ? new ThrowableInfo(cause, stackTraceFilter) : null;
    }
}
