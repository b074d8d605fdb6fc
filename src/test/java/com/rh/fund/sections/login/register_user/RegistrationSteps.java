package com.rh.fund.sections.login.register_user;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.sections.login.LogInFragment;

import java.time.Duration;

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
