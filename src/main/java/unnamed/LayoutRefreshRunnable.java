package unnamed;

import android.view.View;

/**
 * Run when the NAV layout's hide timer finishes: hides the chart item info card again.
 */
public class LayoutRefreshRunnable implements Runnable {
    public final LayoutCountdownTimer timer;

    public LayoutRefreshRunnable(LayoutCountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.layout.itemInfoCard.setVisibility(View.GONE);
    }
}
