/*
 * Callbacks for a session's start, timed events, state, stop and payload.
 */
package unnamed;

public interface SessionListener {
    void onStart();

    void onEvent(long epochSeconds, String eventName);

    SessionState getState();

    void onStop();

    byte[] getPayload();
}
