/*
 * Click listener for the periodic profits list. It takes the tapped CustomerProfits from the
 * fragment's profitsList and replaces the container with that item's details fragment, adding the
 * change to the back stack.
 */
package unnamed;

import com.rh.fund.R;
import com.rh.fund.sections.periodic_profits.PeriodicProfitDetailsFragment;
import com.rh.fund.sections.periodic_profits.PeriodicProfitFragment;

/**
 * Tap on a periodic profit: opens its details.
 */
public class ProfitItemListener implements PeriodicProfitAdapter.OnItemClickListener {
    public final PeriodicProfitFragment fragment;

    public ProfitItemListener(PeriodicProfitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // A tap on a fragment that is not attached to an activity is ignored.
        if (fragment.getActivity() == null) {
            return;
        }
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state, where commit would throw. position must index profitsList.
        fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, PeriodicProfitDetailsFragment.newInstance(fragment.profitsList.get(position)))
                .addToBackStack("PeriodicProfitDetails")
                .commitAllowingStateLoss();
    }
}
