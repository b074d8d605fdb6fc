package unnamed;

import android.os.CountDownTimer;

import com.rh.fund.sections.login.register_user.UserRegisterFragment;

/**
 * Busy cool-down after a registration submit: when it ends, the register screen leaves its
 * loading state.
 */
public class VerifyCodeTimer extends CountDownTimer {

    public final UserRegisterFragment fragment;

    public VerifyCodeTimer(UserRegisterFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        UserRegisterFragment.getBinding(fragment).setLoading(false);
    }
}
