/*
 * One-shot timer that ignores ticks. When it finishes, it posts a LayoutRefreshRunnable to the
 * layout's queue, but only while the layout still has a host context.
 */
package unnamed;

import android.os.CountDownTimer;

import com.rh.fund.sections.first_page.NavInfoLayout;

public class LayoutCountdownTimer extends CountDownTimer {

	public final NavInfoLayout layout;

	public LayoutCountdownTimer(NavInfoLayout layout, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.layout = layout;
	}

	@Override
	public void onTick(long millisUntilFinished) {

	}

	@Override
	public void onFinish() {
		if (NavInfoLayout.getHostContext(layout) != null) {
			layout.post(new LayoutRefreshRunnable(this));
		}
	}

}
