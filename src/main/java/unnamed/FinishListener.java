/*
 * Single-method callback; implementers react in onFinish when signalled.
 */
package unnamed;

public interface FinishListener {
    void onFinish();
}
