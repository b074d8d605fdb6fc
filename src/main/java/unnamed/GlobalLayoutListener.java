package unnamed;

import android.view.ViewTreeObserver;

/**
 * One-shot layout listener of a CalendarLayout: on the first layout pass it sets the layout's
 * calendar to now, unless that was done already.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CalendarLayout layout;

    public GlobalLayoutListener(CalendarLayout layout) {
        this.layout = layout;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        if (!CalendarLayout.isReady(layout)) {
            CalendarLayout.resetCalendar(layout);
        }
    }
}
