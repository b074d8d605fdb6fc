package unnamed;

public class RunningStateTask implements Runnable {

    /**
     * The task reports the RUNNING state to this listener.
     */
    public StateListener listener;
    public DataFetcher fetcher;
    public int code;

    @Override
    public void run() {
        // fire the running state
        listener.onStateChanged(TaskState.RUNNING);
        // always ends with a NullPointerException
        throw null;
    }
}
