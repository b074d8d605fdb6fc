/*
 * Waits for the first global layout of a CalendarPickerView, then calls init unless the view is
 * already initialized.
 */
package unnamed;

import android.view.ViewTreeObserver;

public class OnceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CalendarPickerView host;

    public OnceLayoutListener(CalendarPickerView host) {
        this.host = host;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        // Unregistering first keeps later layout passes from calling init again.
        host.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        if (!CalendarPickerView.isInitialized(host)) {
            host.init();
        }
    }

}
