/*
 * Countdown timer for the forget-password fragment. On each tick it writes the remaining time as
 * minutes:seconds into the resend text; on finish it re-enables the submit button and replaces the
 * text with the send-again string.
 */
package unnamed;

import android.os.CountDownTimer;

import com.rh.fund.R;
import com.rh.fund.sections.login.forget_password.ForgetPasswordFragment;

public class VerificationCountDownTimer extends CountDownTimer {

    public final ForgetPasswordFragment fragment;

    public VerificationCountDownTimer(ForgetPasswordFragment forgetPasswordFragment, long startTime, long interval) {
        super(startTime, interval);
        this.fragment=forgetPasswordFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String VerificationCodeTimeRemain;
        // Example: 75,400 ms gives sec 75 and min 1, then sec 15, shown as "1:15"; 65,000 ms gives
        // "1:05" through the zero-padded branch.
        long sec = millisUntilFinished / 1000;
        long min = sec / 60;
        sec %= 60;
        // Only seconds are padded; minutes print unpadded, so 600,000 ms shows "10:00".
        if (sec < 10) {
            VerificationCodeTimeRemain = min + ":0" + sec;
            ForgetPasswordFragment.bindingOf(fragment).resendText.setText(VerificationCodeTimeRemain);
        } else {
            VerificationCodeTimeRemain = min + ":" + sec;
            ForgetPasswordFragment.bindingOf(fragment).resendText.setText(VerificationCodeTimeRemain);
        }

    }

    @Override
    public void onFinish() {
        // With no activity attached, the finish step skips every UI update, including the string
        // lookup through the fragment's context.
        if (fragment.getActivity() == null) {
            return;
        }
        ForgetPasswordFragment.enableSubmitButtonOf(fragment);
        ForgetPasswordFragment.bindingOf(fragment).resendText.setText(ForgetPasswordFragment.safeContextOf(fragment).getResources().getString(R.string.verification_send_again));
        ForgetPasswordFragment.enableSubmitButtonOf(fragment);
    }
}
