/*
 * Shows the remaining time as m:ss on the fragment's textViewReceiveCode on each tick. On finish
 * it puts back the receiveCode string, sets the fragment's timer-running flag to false and enables
 * its submit button.
 */
package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;

import com.rh.fund.R;
import com.rh.fund.sections.login.register_user.UserRegisterFragment;

public class ReceiveCodeCountdownTimer extends CountDownTimer {

	public final UserRegisterFragment fragment;


	public ReceiveCodeCountdownTimer(UserRegisterFragment fragment, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.fragment = fragment;
	}

	@Override
	public void onFinish() {
		Activity context = AppContextHolder.getActivity();

		// The finish steps run only while AppContextHolder has an activity; otherwise the label,
		// flag and button stay as the last tick left them.
		if (context != null) {

			UserRegisterFragment.getBinding(fragment).textViewReceiveCode.setText(UserRegisterFragment.safeContextOf(fragment).getResources().getString(R.string.receiveCode));
			UserRegisterFragment.setTimerRunning(fragment, false);
			UserRegisterFragment.enableSubmitButtonOf(fragment);

		}

	}

	@Override
	public void onTick(long millisUntilFinished) {
		long millis = millisUntilFinished;
		long minutes = (millis / 1000) / 60;
		// Example: 125000 ms gives 125 s, which is minutes 2 and seconds 5, shown as 2:05. The
		// millisecond remainder is dropped, so 59999 shows 0:59.
		long seconds = (millis / 1000) % 60;
		// Pad single-digit seconds to two digits
		if (seconds < 10)
			UserRegisterFragment.getBinding(fragment).textViewReceiveCode.setText(minutes + ":" + "0" + seconds);
		else
			UserRegisterFragment.getBinding(fragment).textViewReceiveCode.setText(minutes + ":" + seconds);
	}
}
