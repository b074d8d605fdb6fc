/*
 * Reports menu screen whose rows open the orders, periodic profit, account turnover and license
 * screens through FragmentNavigator. The view comes from FragmentReportsBinding, which gets this
 * fragment for click handling and the current branch from AccountManager. The binding is unbound
 * when the view is destroyed. On resume the screen selects the reports tab and records the current
 * tag; on start it reports a screen view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;

public class ReportsFragment extends Fragment {

    public FragmentReportsBinding binding;

    public static ReportsFragment newInstance() {
        ReportsFragment fragment = new ReportsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The bottom-bar selection is cleared first, so a view id that matches no case still clears it
     * without navigating anywhere.
     */
    public void onItemClick(View view) {
        ((MainActivity) getActivity()).getBottomBar().setLastSelectedItem("deselect_all");
        switch (view.getId()) {
            case R.id.rl_orders:
                FragmentNavigator.getInstance().navigateTo("orders");
                break;
            case R.id.rl_periodicProfit:
                FragmentNavigator.getInstance().navigateTo("periodic.profit");
                break;
            case R.id.rl_accountTurnOver:
                FragmentNavigator.getInstance().navigateTo("account.turnover");
                break;
            case R.id.rl_license:
                FragmentNavigator.getInstance().navigateTo("license");
                break;
        }
    }

    public final void bindAccount() {
        binding.setBranch(AccountManager.getInstance().getCurrentBranch());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReportsBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        bindAccount();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity may be absent here, and the navigator tag is recorded even when it is.
        if (getActivity() != null)
            ((MainActivity) getActivity()).getBottomBar().selectItem("reports");
        FragmentNavigator.getInstance().setCurrentTag("reports");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), ReportsFragment.class.getSimpleName());

    }

}
