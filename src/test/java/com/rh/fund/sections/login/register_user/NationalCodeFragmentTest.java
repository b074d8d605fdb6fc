/*
 * Checks registration through Sejam from the login screen's register link: a national code known
 * to Sejam leads to the user step with a code Sejam sent, and the right code registers an account
 * that can log in. Other tests check that a wrong code shows the server's message on the code
 * field and that a national code the app rejects is stopped before any request. customerInfo is
 * cleared after each test so the form does not carry over.
 */
package com.rh.fund.sections.login.register_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.orm_database.LoginInfo;

import org.junit.After;
import org.junit.Test;

import unnamed.AccountFragment;
import unnamed.FragmentNavigator;
import unnamed.UserRegisterBinding;

/** Registration through Sejam, from the login screen's register link, against the fund server's stand-in. */
public class NationalCodeFragmentTest extends LoggedInAgainstStandIn {

    @After
    public void forgetTheForm() {
        AccountManager.getInstance().customerInfo = null;
    }

    @Test
    public void aSejamInvestorRegistersWithTheCodeSentAndLogsIn() {
        NationalCodeFragment fragment = RegistrationSteps.openNationalCodeStep();
        fragment.binding.nationalCodeInput.setText("0098765434");
        // A click on the title text submits the national code; mShowDivider is set as soon as the
        // code is accepted and stays false when it is rejected.
        fragment.binding.titleText.performClick();
        assertTrue(fragment.binding.mShowDivider);
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof UserRegisterFragment);

        UserRegisterFragment register = (UserRegisterFragment) FragmentNavigator.getInstance().getCurrentFragment();
        idle(500);
        UserRegisterBinding b = register.binding;
        // No mobile number is typed here; with useNationalCode set, the code checked is the one
        // stored under "sejam:" plus the national code.
        assertTrue(register.useNationalCode);
        b.usernameInput.setText("sejami");
        b.passwordInput.setText("Sejam-Pass1");
        b.verificationCodeInput.setText(server.state().lastCode("sejam:0098765434"));
        b.submitButton.performClick();
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof AccountFragment);

        assertEquals("success.operation", FragmentNavigator.getInstance().getCurrentTag());
        Object reply = logIn("sejami", "Sejam-Pass1");
        assertTrue(reply instanceof LoginInfo);
        assertEquals("0098765434", ((LoginInfo) reply).getNationalCode());
    }

    @Test
    public void aWrongSejamCodeIsShownOnTheCodeField() {
        UserRegisterBinding b = RegistrationSteps.openUserStep("0098765434").binding;
        b.usernameInput.setText("sejami");
        b.passwordInput.setText("Sejam-Pass1");
        // Picks a five-digit code sure to differ from the stored one: 54321 if the real code is
        // 12345, otherwise 12345.
        b.verificationCodeInput.setText("12345".equals(server.state().lastCode("sejam:0098765434")) ? "54321" : "12345");
        b.submitButton.performClick();
        waitFor(() -> b.verificationCodeInput.getError() != null);
        // The field shows the server's own message text, not a string resource.
        assertEquals("The one-time code is wrong.", b.verificationCodeInput.getError().toString());
        assertEquals("user.register.sejam", FragmentNavigator.getInstance().getCurrentTag());
    }

    @Test
    public void aMalformedNationalCodeIsFlaggedBeforeAnyCall() {
        NationalCodeFragment fragment = RegistrationSteps.openNationalCodeStep();
        // This code differs from the accepted one only in its last digit.
        fragment.binding.nationalCodeInput.setText("0098765432");
        fragment.binding.titleText.performClick();
        idle(1000);

        assertNotNull(fragment.binding.nationalCodeInput.getError());
        assertFalse(fragment.binding.mShowDivider);
        // No Sejam code stored for it shows that no request was sent.
        assertNull(server.state().lastCode("sejam:0098765432"));
        assertEquals("national.code", FragmentNavigator.getInstance().getCurrentTag());
    }
}
