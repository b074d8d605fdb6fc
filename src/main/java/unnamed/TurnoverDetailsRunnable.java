/*
 * Runnable holding a TurnoverDetailsFragment reference. Its run method has an empty body, so
 * running it does nothing.
 */
package unnamed;

import com.rh.fund.sections.account_turnover.TurnoverDetailsFragment;

public class TurnoverDetailsRunnable implements Runnable {
    public final TurnoverDetailsFragment fragment;
    public TurnoverDetailsRunnable(final TurnoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
    }
}
