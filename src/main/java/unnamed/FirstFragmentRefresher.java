/*
 * Runnable wrapper that calls FirstFragment.refreshDisplay on the held fragment each time it runs,
 * so a refresh can be scheduled wherever Runnables are accepted.
 */
package unnamed;

import com.rh.fund.sections.first_page.FirstFragment;

public class FirstFragmentRefresher implements Runnable {
    public final FirstFragment fragment;

    public FirstFragmentRefresher(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FirstFragment.refreshDisplay(this.fragment);
    }
}
