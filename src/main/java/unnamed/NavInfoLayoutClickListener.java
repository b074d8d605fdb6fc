/*
 * Each click toggles the layout's sale-shown flag through NavInfoLayout's static accessors and
 * shows the check/revoke view only while the flag is set. It then redraws the nav list.
 */
package unnamed;

import android.view.View;

import com.rh.fund.sections.first_page.NavInfoLayout;

public class NavInfoLayoutClickListener implements View.OnClickListener {

	public final NavInfoLayout navInfoLayout;

	public NavInfoLayoutClickListener(NavInfoLayout navInfoLayout) {
		this.navInfoLayout = navInfoLayout;
	}

	@Override
	public void onClick(View v) {
		NavInfoLayout.setSaleShown(navInfoLayout, !NavInfoLayout.isSaleShown(navInfoLayout));
		// The flag is read again after the toggle, so the view reflects the new state.
		NavInfoLayout.getCheckRevokeView(navInfoLayout).setVisibility(NavInfoLayout.isSaleShown(navInfoLayout) ? View.VISIBLE : View.INVISIBLE);
		NavInfoLayout.plotNavList(navInfoLayout, NavInfoLayout.getNavList(navInfoLayout));
	}

}
