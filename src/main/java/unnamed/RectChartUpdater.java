/*
 * Captures a layout and a value so that showRectChart runs later, when this runnable is executed.
 */
package unnamed;

import com.rh.fund.network.model.rect_chart.RectChartData;
import com.rh.fund.sections.first_page.NavInfoLayout;

public class RectChartUpdater implements Runnable {

    public final NavInfoLayout layout;
    public final Object data;

    public RectChartUpdater(NavInfoLayout layout, Object object) {
        this.layout = layout;
        this.data = object;
    }

    @Override
    public void run() {
        // The value is cast only here, so an object that is not RectChartData fails with
        // ClassCastException at run time rather than at construction.
        layout.showRectChart((RectChartData) data);
    }
}
