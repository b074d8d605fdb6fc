package unnamed;

/**
 * InvokeRunnable is a Runnable that hands its ConnectionManager.CallbackHolder
 * to ConnectionManager.CallbackHolder.invokeCallbacks when run.
 */
public final class InvokeRunnable implements Runnable {

    // Holder passed to invokeCallbacks when run
    public final ConnectionManager.CallbackHolder holder;

    /**
     * Constructor to initialize the InvokeRunnable with a ConnectionManager.CallbackHolder.
     *
     * @param holder The ConnectionManager.CallbackHolder instance to use for invoking callbacks.
     */
    public InvokeRunnable(ConnectionManager.CallbackHolder holder) {
        // The holder is fixed at construction and is the only state this runnable carries.
        this.holder = holder;
    }

    /**
     * Triggers the invokeCallbacks method with the holder.
     */
    @Override
    public final void run() {
        // Defers ConnectionManager.CallbackHolder.invokeCallbacks until whoever holds this
        // runnable calls run.
        ConnectionManager.CallbackHolder.invokeCallbacks(this.holder);
    }
}
