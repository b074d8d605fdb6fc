/*
 * Forwards down and single-tap gestures to a GestureHandler: each callback first lets the handler
 * process the event, then notifies the handler's listener when one is set, and finally returns the
 * default SimpleOnGestureListener result.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A simple class that encapsulates a custom <code>GestureDetector.SimpleOnGestureListener</code>.
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureHandler helper;

    public GestureListener(GestureHandler helper) {
        this.helper = helper;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        this.helper.handleDown();

        if (GestureHandler.getListener(this.helper) != null) {
            GestureHandler.getListener(this.helper).onDown();
        }

        // The default onDown returns false, so this listener does not claim the down event itself.
        return super.onDown(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        this.helper.handleSingleTapUp();

        if (GestureHandler.getListener(this.helper) != null) {
            GestureHandler.getListener(this.helper).onSingleTapUp();
        }

        return super.onSingleTapUp(e);
    }
}
