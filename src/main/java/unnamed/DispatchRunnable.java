/*
 * Runnable whose run calls the static ConnectionManager.Connection.dispatch with the connection
 * given at construction.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final ConnectionManager.Connection target;

    public DispatchRunnable(ConnectionManager.Connection target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ConnectionManager.Connection.dispatch(target);
    }
}
