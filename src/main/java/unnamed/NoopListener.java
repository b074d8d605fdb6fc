/*
 * Implements Listener while adding nothing beyond an empty constructor.
 */
package unnamed;

public class NoopListener implements Listener {
    public NoopListener() {
    }
}
