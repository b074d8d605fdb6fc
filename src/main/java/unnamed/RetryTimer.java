/*
 * Decides when another retry may run by comparing elapsed nanoseconds against the wait time of a
 * dja state, which each recorded attempt replaces with c() and reset replaces with b().
 */
package unnamed;

public class RetryTimer {
    public RetryTimer(dja retryState) {
        if (retryState == null) {
            throw new NullPointerException("retryState must not be null");
        }
        this.retryState = retryState;
    }

    /**
     * Returns true once the wait time of the retry state has passed since the last attempt.
     */
    public boolean shouldRetry(long currentTimeNano) {
        // The wait is taken as milliseconds: 250 becomes 250,000,000 ns.
        long currentWaitTimeNano = retryState.a() * 1000000L;
        long elapsedTime = currentTimeNano - lastAttemptTime;
        return elapsedTime >= currentWaitTimeNano;
    }

    public void recordAttempt(long currentTimeNano) {
        lastAttemptTime = currentTimeNano;
        retryState = retryState.c();
    }

    public void reset() {
        lastAttemptTime = 0;
        retryState = retryState.b();
    }

    public long lastAttemptTime;
    public dja retryState;
}
