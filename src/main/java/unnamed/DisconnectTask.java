package unnamed;

/**
 * Task that disconnects the connection belonging to a {@link ConnectionHolder}.
 *
 */

public final class DisconnectTask implements Runnable {
    public final ConnectionHolder holder;

    /**
     * @param holder the {@link ConnectionHolder} whose connection is closed.
     */
    public DisconnectTask(ConnectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The connection is fetched by key when the task runs, not when it is constructed, so it
        // acts on whatever connection is stored at that moment.
        ConnectionManager.instance.getConnection(this.holder.key).disconnect();
    }
}
