/*
 * Runs once on the first global layout: it unregisters itself from the view's tree observer, then
 * inflates the NavInfoLayout unless NavInfoLayout.isInflated says it already has been.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.rh.fund.sections.first_page.NavInfoLayout;

public class NavLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavInfoLayout layout;

    public NavLayoutListener(NavInfoLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        layout
                .getViewTreeObserver()
                .removeGlobalOnLayoutListener(this);
        if (!NavInfoLayout.isInflated(layout))
            layout.inflateLayout();
    }
}
