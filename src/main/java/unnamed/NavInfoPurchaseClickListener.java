package unnamed;

import android.view.View;

import com.rh.fund.sections.first_page.NavInfoLayout;

/**
 * Shows or hides the purchase (issue) NAV series, like NavInfoClickListener does for the
 * statistical one.
 */
public class NavInfoPurchaseClickListener implements View.OnClickListener {
    public final NavInfoLayout layout;

    public NavInfoPurchaseClickListener(NavInfoLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        layout.showPurchase = !layout.showPurchase;
        layout.checkPurchaseView.setVisibility(layout.showPurchase ? View.VISIBLE : View.INVISIBLE);
        NavInfoLayout.plotNavList(layout, NavInfoLayout.getNavList(layout));
    }
}
