/*
 * Drives the resend countdown on a CancelOrderFragment. Each tick writes the remaining time as
 * minutes:seconds into the fragment's timer text. Finishing hides the timer, re-enables the send
 * button with its "send again" label and clears the fragment's verify-pending flag. All view and
 * state access goes through the fragment's static accessors.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.rh.fund.R;
import com.rh.fund.sections.revoke.CancelOrderFragment;

public class CancelOrderCountDownTimer extends CountDownTimer {
    public final CancelOrderFragment fragment;

    /**
     * millisFuture is the total countdown length and countDownInterval the spacing between ticks,
     * both in milliseconds, as CountDownTimer expects.
     */
    public CancelOrderCountDownTimer(CancelOrderFragment cancelOrderFragment, long millisFuture, long countDownInterval) {
        super(millisFuture, countDownInterval);
        this.fragment = cancelOrderFragment;
    }
    @Override
    public void onFinish() {
        // With no current activity the finish updates are skipped, so the views and the pending
        // flag keep their last state.
        if (AppContextHolder.getCurrentActivity() == null) {
            return;
        }

        CancelOrderFragment.getBinding(this.fragment).timerText.setVisibility(View.GONE);
        CancelOrderFragment.getBinding(this.fragment).sendCodeButton.setEnabled(true);
        CancelOrderFragment.getBinding(this.fragment).sendCodeButton.setText(CancelOrderFragment.getFragmentContext(this.fragment).getResources().getString(R.string.verification_send_again));
        CancelOrderFragment.setVerifyPending(this.fragment, false);

    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Integer division truncates: 65,500 ms gives 65 s, which is 1 minute and 5 seconds, shown
        // as "1:05" by the zero-padded branch.
        long timeToSeconds = millisUntilFinished / 1000;
        long timeToMinutes = timeToSeconds / 60;
        long timeSeconds = timeToSeconds % 60;

        if (timeSeconds < 10)
        {
            CancelOrderFragment.getBinding(this.fragment).timerText.setText(timeToMinutes + ":0" + timeSeconds);
        }
        else
        {
            CancelOrderFragment.getBinding(this.fragment).timerText.setText(timeToMinutes + ":" + timeSeconds);

        }

    }
}
