/*
 * Exercises the user step of a registration outside Sejam: the three-minute resend countdown,
 * which keeps submit disabled while it runs, and the two checks on the code, an empty field
 * flagged locally and a wrong code refused by the server. fillIn types the same username, password
 * and mobile number for both tests, and customerInfo is cleared afterwards.
 */
package com.rh.fund.sections.login.register_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;

import org.junit.After;
import org.junit.Test;

import unnamed.FragmentNavigator;
import unnamed.UserRegisterBinding;

/** The user step of a registration outside Sejam: the code sent to the mobile, its resend countdown and its checks. */
public class UserRegisterFragmentTest extends LoggedInAgainstStandIn {

    @After
    public void forgetTheForm() {
        AccountManager.getInstance().customerInfo = null;
    }

    @Test
    public void theResendCountdownRunsThreeMinutesThenOffersANewCode() {
        UserRegisterFragment fragment = RegistrationSteps.openUserStep("0023456787");
        UserRegisterBinding b = fillIn(fragment);
        b.resendButton.performClick();
        waitFor(() -> server.state().lastCode("verify:09124444444") != null);
        idle(1000);

        // One second after the code request the countdown reads 2:5x.
        assertTrue(b.textViewReceiveCode.getText().toString().matches("2:5\\d"));
        assertFalse(b.submitButton.isEnabled());
        assertTrue(fragment.timerRunning);
        // After the full 180 seconds the timer stops, the prompt text returns and submit is
        // enabled again.
        idle(180_000);
        assertEquals(controller.get().getString(R.string.receiveCode), b.textViewReceiveCode.getText().toString());
        assertTrue(b.submitButton.isEnabled());
        assertFalse(fragment.timerRunning);
    }

    @Test
    public void anEmptyCodeIsFlaggedBeforeAnyCallAndAWrongOneByTheServer() {
        UserRegisterFragment fragment = RegistrationSteps.openUserStep("0023456787");
        UserRegisterBinding b = fillIn(fragment);
        b.submitButton.performClick();
        idle(500);
        // An empty code is flagged without a request, so the loading flag never turns on.
        assertEquals(controller.get().getString(R.string.verification_invalid), b.verificationCodeInput.getError().toString());
        assertFalse(fragment.binding.mLoading);

        // the class's other test may have left a code for this phone: wait for the resend's new one
        String earlier = server.state().lastCode("verify:09124444444");
        b.resendButton.performClick();
        waitFor(() -> server.state().lastCode("verify:09124444444") != null
                && !server.state().lastCode("verify:09124444444").equals(earlier));
        String code = server.state().lastCode("verify:09124444444");
        // Picks a code sure to differ from the real one.
        b.verificationCodeInput.setText(code.equals("12345") ? "54321" : "12345");
        b.submitButton.performClick();
        // Submit disables at once while the request runs and comes back when the server answers.
        assertFalse(b.submitButton.isEnabled());
        waitFor(() -> b.submitButton.isEnabled());

        // The server's 406 gives the button back while the verify timer still shows loading.
        assertTrue(fragment.binding.mLoading);
        assertEquals("user.register.sejam", FragmentNavigator.getInstance().getCurrentTag());
        // A refused code leaves the stored code unchanged; no new one is issued.
        assertEquals(code, server.state().lastCode("verify:09124444444"));
    }

    private static UserRegisterBinding fillIn(UserRegisterFragment fragment) {
        UserRegisterBinding b = fragment.binding;
        b.usernameInput.setText("newcomer");
        b.passwordInput.setText("Newcomer-Pass1");
        b.mobileInput.setText("09124444444");
        return b;
    }
}
