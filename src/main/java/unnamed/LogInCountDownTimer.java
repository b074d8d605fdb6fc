/*
 * Countdown timer that clears the loading flag on the login fragment's binding once its full
 * duration runs out; ticks do nothing.
 */
package unnamed;

import android.os.CountDownTimer;

import com.rh.fund.sections.login.LogInFragment;

public class LogInCountDownTimer extends CountDownTimer {
    public final LogInFragment fragment;
    
    /**
     * n is the total duration and n2 the tick interval, both in milliseconds.
     */
    public LogInCountDownTimer(final LogInFragment fragment, final long n, final long n2) {
        super(n, n2);
        this.fragment = fragment;
    }
    
    @Override
    public void onFinish() {
        LogInFragment.getBinding(fragment).setLoading(Boolean.valueOf(false));
    }
    
    @Override
    public void onTick(final long n) {
    }
}
