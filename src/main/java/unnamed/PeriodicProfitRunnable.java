/*
 * Runnable that keeps a PeriodicProfitDetailsFragment. Its run body is empty, so running it
 * changes no state.
 */
package unnamed;

import com.rh.fund.sections.periodic_profits.PeriodicProfitDetailsFragment;

public class PeriodicProfitRunnable implements Runnable{

    public final PeriodicProfitDetailsFragment fragment;

    public PeriodicProfitRunnable(PeriodicProfitDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
    }
}
