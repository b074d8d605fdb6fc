/*
 * Counts down for a NationalCodeFragment. Ticks do nothing, and when the time limit passes it sets
 * showDivider to false on the fragment's binding. The limit and interval are in milliseconds, as
 * CountDownTimer requires.
 */
package unnamed;

import android.os.CountDownTimer;

import com.rh.fund.sections.login.register_user.NationalCodeFragment;

public class NationalCodeCountDownTimer extends CountDownTimer {

    public final NationalCodeFragment fragment;

    public NationalCodeCountDownTimer(NationalCodeFragment fragment, long timeLimit, long countDownInterval) {
        super(timeLimit, countDownInterval);
        this.fragment = fragment;
    }


    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        NationalCodeFragment.getBinding(fragment).setShowDivider(false);
    }
}
