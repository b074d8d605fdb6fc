package unnamed;

/**
 * Argument, state and null checks that throw with the given message.
 */
public final class Preconditions2 {

    /**
     * Ensures the truth of an expression involving the state of the caller.
     *
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkState(boolean expression, String message) {
        // The message is built by the caller before the call, even when the check passes.
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the
     * calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, String messageString) {
        if (!expression) {
            throw new IllegalArgumentException(messageString);
        }
    }

    /**
     * Checks that the specified object reference is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T extends Object> T requireNonNull(T reference) {
        // Returns the reference so the check can wrap an assignment or argument inline.
        if (reference == null) {
            // No message is attached here; use the two-argument overload to give one.
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Checks that the specified object reference is not null and throws a
     * {@link NullPointerException} with the given message if it is.
     *
     * @param reference    an object reference
     * @param errorMessage the exception message to use if the check fails
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T extends Object> T requireNonNull(T reference, String errorMessage) {
        // Same check as the overload above, but the given message becomes the exception text.
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

}
