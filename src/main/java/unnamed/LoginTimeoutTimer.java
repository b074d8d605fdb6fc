/*
 * Countdown that, on expiry, moves the account manager from TryingToLogin to LoginFailed; a
 * session in any other state is left unchanged.
 */
package unnamed;

import android.os.CountDownTimer;

import com.rh.fund.managers.account.AccountManager;

public class LoginTimeoutTimer extends CountDownTimer {

    public final AccountManager accountManager;

    public LoginTimeoutTimer(AccountManager accountManager, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.accountManager = accountManager;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // The state check stops a completed or cancelled login from being overwritten with a
        // failure.
        if (AccountManager.stateOf(accountManager) == AccountManager.SessionState.TryingToLogin) {
            AccountManager.assignState(this.accountManager,
                    AccountManager.SessionState.LoginFailed); // timeout
        }
    }
}
