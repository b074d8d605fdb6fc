/*
 * Handles image loader messages on the looper it is built with, choosing the work by msg.what. A
 * single action whose target was collected is cancelled, a batch of finished hunters is completed,
 * and a batch of actions is resumed, each through its own loader. Any other code throws
 * AssertionError, so senders may use only these three.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

public final class DispatcherHandler extends Handler {

    public DispatcherHandler(Looper looper) {
        super(looper);
    }

    /**
     * msg.obj must hold the type each case casts it to; any other type throws ClassCastException.
     */
    @Override public void handleMessage(final Message msg) {
        switch (msg.what) {
            /* target of a request got garbage collected */
            case 3: {
                ImageAction action = (ImageAction) msg.obj;
                // The cancellation is logged only when the action's loader has logging switched
                // on.
                if (action.getLoader().loggingEnabled) {
                    DebugUtils.log("Main", "canceled", action.request.describe(), "target got garbage collected");
                }
                ImageLoader.cancelRequest(action.loader, action.getTarget());
                break;
            }
            /* batch of finished hunters */
            case 8: {
                List<ImageHunter> batch = (List<ImageHunter>) msg.obj;
                // Hunters complete in list order, each through the loader it carries, so one batch
                // can span several loaders.
                int n = batch.size();
                for (int i = 0; i < n; i++) {
                    ImageHunter hunter = batch.get(i);
                    hunter.loader.complete(hunter);
                }
                break;
            }
            /* batch of actions to resume */
            case 13: {
                List<ImageAction> batch = (List<ImageAction>) msg.obj;
                int n = batch.size();
                for (int i = 0; i < n; i++) {
                    ImageAction action = batch.get(i);
                    action.loader.resumeAction(action);
                }
                break;
            }
            default:
                throw new AssertionError("Unknown handler message received: " + msg.what);
        }
    }
}
