/*
 * Forwards activity lifecycle callbacks to a tracker and a session controller. Start, resume,
 * pause and stop are each recorded as a lifecycle event. Pause and resume also notify the session
 * controller. Created, destroyed and save-instance-state callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycleForwarder extends ActivityLifecycleHub.ActivityCallbacks {
    public final LifecycleTracker tracker;
    public final SessionController sessionController;

    public ActivityLifecycleForwarder(LifecycleTracker tracker, SessionController sessionController) {
        this.tracker = tracker;
        this.sessionController = sessionController;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The event is recorded before the session controller hears of the pause, so tracking sees
        // the activity while the session is still active.
        tracker.trackLifecycleEvent(activity, Lifecycle.LifecycleEvent.PAUSE);
        sessionController.onPause();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume follows the same order: the event is recorded first, then the session controller
        // resumes.
        tracker.trackLifecycleEvent(activity, Lifecycle.LifecycleEvent.RESUME);
        sessionController.onResume();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        tracker.trackLifecycleEvent(activity, Lifecycle.LifecycleEvent.START);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        tracker.trackLifecycleEvent(activity, Lifecycle.LifecycleEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
