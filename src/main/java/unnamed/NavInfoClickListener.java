/*
 * Toggles the layout's statistic-shown flag on each click. It then makes the check-statistic view
 * VISIBLE or INVISIBLE, which keeps its space, according to the new flag, and replots the layout's
 * nav list.
 */
package unnamed;

import android.view.View;

import com.rh.fund.sections.first_page.NavInfoLayout;

public class NavInfoClickListener implements View.OnClickListener {
    public final NavInfoLayout layout;

    public NavInfoClickListener(NavInfoLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        NavInfoLayout.setStatisticShown(layout, !NavInfoLayout.isStatisticShown(layout));
        NavInfoLayout.getCheckStatisticView(layout).setVisibility(NavInfoLayout.isStatisticShown(layout) ? View.VISIBLE : View.INVISIBLE);
        NavInfoLayout.plotNavList(layout, NavInfoLayout.getNavList(layout));
    }
}
