package unnamed;

import com.rh.fund.MainActivity;

/**
 * Run on the UI thread after a login: the bottom bar shows the home tab selected.
 */
public class UiUpdateRunnable implements Runnable {
    public final MainActivity activity;

    public UiUpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.getBottomBar() != null) {
            activity.getBottomBar().selectTab("home");
            activity.getBottomBar().setLastSelectedItem("home");
        }
    }
}
