/*
 * Clears the busy flag on the cancel-order fragment's binding whenever a touch reaches the
 * attached view, without consuming the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.rh.fund.sections.revoke.CancelOrderFragment;

public class CancelOrderTouchListener implements View.OnTouchListener {
    public final CancelOrderFragment cancelOrderFragment;

    public CancelOrderTouchListener(CancelOrderFragment cancelOrderFragment) {
        this.cancelOrderFragment = cancelOrderFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CancelOrderFragment.getBinding(this.cancelOrderFragment).setBusy(false);

        // Returning false lets the view and any other handlers still process the touch.
        return false;
    }
}
