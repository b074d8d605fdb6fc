package unnamed;

import android.os.CountDownTimer;

import com.rh.fund.MainActivity;

/**
 * When it runs out, the back presses counted by MainActivity start again from zero.
 */
public class ExitCountdownTimer extends CountDownTimer {
    public final MainActivity activity;

    public ExitCountdownTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        MainActivity.setBackPressCount(activity, 0);
    }
}
