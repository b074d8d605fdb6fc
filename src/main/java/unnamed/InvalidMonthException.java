package unnamed;

/**
 * Thrown by the date types for a month outside 1..12.
 */
public class InvalidMonthException extends RuntimeException {

    public InvalidMonthException(String msg) {
        super(msg);
    }
}
