/*
 * Checked IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class ReadFailureException extends IOException {
    public static final long serialVersionUID = 1L;
    public ReadFailureException(String message) {
        super(message);
    }
}
