package com.rh.fund.sections.login.register_user;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rh.fund.R;
import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.Captcha;
import com.rh.fund.network.model.account.UserCredential;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.sections.login.LogInFragment;

import java.time.Duration;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicReference;

import fundserver.FundServer;
import unnamed.FragmentNavigator;

/** Steps the registration tests share: from the login screen to the user step, and a login of the user made. */
public final class RegistrationSteps {
    private RegistrationSteps() {
    }

    /** From the login screen's register link to the national-code step, as an Iranian natural person. */
    static NationalCodeFragment openNationalCodeStep() {
        ((LogInFragment) FragmentNavigator.getInstance().getCurrentFragment()).binding.submitButton.performClick();
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof NationalCodeFragment
                && AccountManager.getInstance().getAppParams().size() >= 3);
        NationalCodeFragment fragment = (NationalCodeFragment) FragmentNavigator.getInstance().getCurrentFragment();
        fragment.showNatureDialog(null);
        fragment.dialog.findViewById(R.id.rl_real_customer).performClick();
        fragment.showCustomerTypeDialog(null);
        fragment.dialog.findViewById(R.id.rl_iranian_customer).performClick();
        idle(1000);
        return fragment;
    }

    /** Types a national code on that step and goes on to the user step. */
    static UserRegisterFragment openUserStep(String nationalCode) {
        NationalCodeFragment fragment = openNationalCodeStep();
        fragment.binding.nationalCodeInput.setText(nationalCode);
        fragment.binding.titleText.performClick();
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof UserRegisterFragment);
        idle(500);
        return (UserRegisterFragment) FragmentNavigator.getInstance().getCurrentFragment();
    }

    /** Logs in to fund 11049 of the stand-in as the app does: the LoginInfo, or the RestError, that it answers. */
    public static Object logIn(FundServer server, String username, String password) {
        RestConnectionManager rest = RestConnectionManager.getInstance();
        rest.deleteObserver(NetworkManager.getInstance());
        AtomicReference<Object> reply = new AtomicReference<>();
        Observer observer = (o, arg) -> reply.set(arg);
        rest.addObserver(observer);
        try {
            rest.callCaptcha();
            waitFor(() -> reply.get() instanceof Captcha);
            Captcha captcha = (Captcha) reply.get();
            reply.set(null);
            UserCredential credential = new UserCredential();
            credential.setCode("11049");
            credential.setUsername(username);
            credential.setPassword(password);
            credential.setChallenge(server.state().captchaAnswer(captcha.getTrackingNumber()));
            credential.setChallengeTrackingNumber(captcha.getTrackingNumber());
            rest.userLogin(credential);
            waitFor(() -> reply.get() != null && !(reply.get() instanceof Captcha));
            return reply.get();
        } finally {
            rest.deleteObserver(observer);
            rest.addObserver(NetworkManager.getInstance());
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean())
            throw new AssertionError("no reply from the fund server's stand-in");
    }
}
