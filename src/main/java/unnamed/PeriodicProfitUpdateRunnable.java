package unnamed;

import com.rh.fund.network.model.profit.CustomerProfitsList;
import com.rh.fund.sections.periodic_profits.PeriodicProfitFragment;

/**
 * Shows the customer's profits received from the server in the periodic profits list (run on the
 * UI thread).
 */
public class PeriodicProfitUpdateRunnable implements Runnable {
    public final PeriodicProfitFragment fragment;
    public final Object profits;

    public PeriodicProfitUpdateRunnable(PeriodicProfitFragment fragment, Object profits) {
        this.fragment = fragment;
        this.profits = profits;
    }

    @Override
    public void run() {
        fragment.profitsList.clear();
        fragment.profitsList.addAll(((CustomerProfitsList) profits).getCustomerProfitsList());
        fragment.adapter.notifyDataSetChanged();
        fragment.binding.setShowLoading(false);
    }
}
