package com.rh.fund.sections.login.register_user;

import static com.rh.fund.LoggedInAgainstStandIn.idle;
import static com.rh.fund.LoggedInAgainstStandIn.waitFor;

import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.sections.login.LogInFragment;

import unnamed.FragmentNavigator;

/** Steps the registration tests share: from the login screen to the national-code and user steps. */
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
}
