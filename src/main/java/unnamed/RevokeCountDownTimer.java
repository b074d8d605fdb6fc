/*
 * Runs the code-resend countdown through the fragment's static helpers. Each tick writes the
 * shared seconds counter into the balance text and decrements it. The finish hides that text,
 * turns the cancel button back into an enabled receive-code button and clears the
 * pending-verification flag.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.rh.fund.R;
import com.rh.fund.sections.orders.EditRevokeOrderFragment;

/**
 * Countdown after a verification code was sent on the edit revoke screen: shows the seconds left
 * and then lets the user ask for a new code.
 */
public class RevokeCountDownTimer extends CountDownTimer {
    public final EditRevokeOrderFragment fragment;
    /**
     * A one-element array, so the counter is shared with the caller and keeps its value across
     * ticks; each tick decrements it once.
     */
    public final int[] countSeconds;

    public RevokeCountDownTimer(EditRevokeOrderFragment fragment, long millisInFuture, long countDownInterval, int[] countSeconds) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.countSeconds = countSeconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The counter is shown after a fixed "0:", so this display only covers counts under one
        // minute.
        EditRevokeOrderFragment.getBinding(fragment).balanceText
                .setText("0:" + EditRevokeOrderFragment.padTwoDigits(fragment, countSeconds[0]));
        countSeconds[0]--;
    }

    @Override
    public void onFinish() {
        // With no current activity, the views are left as they are and the pending flag stays set.
        if (AppContextHolder.getCurrentActivity() == null) {
            return;
        }
        EditRevokeOrderFragment.getBinding(fragment).balanceText.setVisibility(View.GONE);
        EditRevokeOrderFragment.getBinding(fragment).cancelButton.setEnabled(true);
        EditRevokeOrderFragment.getBinding(fragment).cancelButton.setText(
                EditRevokeOrderFragment.getSafeContext(fragment).getResources().getString(R.string.receiveCode));
        EditRevokeOrderFragment.setPendingVerification(fragment, false);
    }
}
