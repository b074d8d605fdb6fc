package unnamed;

import com.rh.fund.network.model.NAV.NavList;
import com.rh.fund.sections.first_page.NavInfoLayout;

/**
 * Plots a NAV list received from the server on the NAV chart (posted to the UI thread).
 */
public class NavListUpdater implements Runnable {
    public final NavInfoLayout layout;
    public final NavList navList;

    public NavListUpdater(NavInfoLayout layout, NavList navList) {
        this.layout = layout;
        this.navList = navList;
    }

    @Override
    public void run() {
        NavInfoLayout.plotNavList(layout, navList);
    }
}
