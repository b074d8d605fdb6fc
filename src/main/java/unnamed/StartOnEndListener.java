/*
 * When the animator builder reports its end, starts the owner's animator and then marks the owner
 * as running.
 */
package unnamed;

public class StartOnEndListener implements AnimatorBuilder.EndListener {
    public final CallbackBase owner;

    public StartOnEndListener(final CallbackBase owner) {
        this.owner = owner;
    }

    @Override
    public void onEnd() {
        owner.animator.start();
        CallbackBase.setRunning(owner, true);
    }
}
