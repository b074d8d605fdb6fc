/*
 * Covers the forgotten-password flow started from the login screen: requesting a code for a
 * national code and phone, the code arriving by SMS and filling the code field, setting a new
 * username and password, and logging in with them. Two further tests check that a national code
 * the app rejects stops the request and that an empty username stops the new-password step. open()
 * moves from the login screen to the form, and smsPdu builds the raw SMS handed to the receivers.
 */
package com.rh.fund.sections.login.forget_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.provider.Telephony;

import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.R;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.sections.login.LogInFragment;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import unnamed.FragmentBindingBase;
import unnamed.ForgetPasswordBinding;
import unnamed.FragmentNavigator;

/** A forgotten password: a code for the national code and phone, filled in from the SMS, then a new password that logs in. */
public class ForgetPasswordFragmentTest extends LoggedInAgainstStandIn {

    @Test
    public void theCodeFromTheSmsLetsTheInvestorSetANewPasswordThatLogsIn() {
        ForgetPasswordFragment fragment = open();
        ForgetPasswordBinding b = fragment.binding;
        b.nationalCodeInput.setText("0012345679");
        b.phoneNumberInput.setText("09123333333");
        b.sendCodeButton.performClick();
        // The send button disables once the request starts; two seconds later the three-minute
        // resend countdown must read 2:5x.
        waitFor(() -> !b.sendCodeButton.isEnabled());
        idle(2000);
        assertTrue(b.resendText.getText().toString(), b.resendText.getText().toString().matches("2:5\\d"));

        // The server's state keeps the last code per key, here "verify:" plus the phone number.
        String code = server.state().lastCode("verify:09123333333");
        // The SMS reaches the receiver that the manifest registers for it.
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{smsPdu("Your code is " + code)}).putExtra("format", "3gpp");
        // Each receiver Robolectric knows for this intent is called directly, so the app's own SMS
        // handling reads the code out of the PDU.
        for (BroadcastReceiver receiver : shadowOf(controller.get().getApplication()).getReceiversForIntent(sms))
            receiver.onReceive(controller.get(), sms);
        idle(300);
        assertEquals(code, b.verificationCodeInput.getText().toString());
        // The filled code moves the flow on by itself; the wait lets the new-password fragment
        // replace the form in the container.
        idle(1500);

        NewPasswordFragment next = (NewPasswordFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentBindingBase p = next.binding;
        p.usernameInput.setText("sara");
        p.passwordInput.setText("sarasara1!sarasaranewx");
        // The label rates this password very strong while it is typed, before any submit.
        assertEquals(controller.get().getString(R.string.password_strength_very_strong), p.strengthLabel.getText().toString());
        p.btNextToNewPass.performClick();
        // Success returns to the login screen, checked both by tag and by fragment type.
        waitFor(() -> "log.in".equals(FragmentNavigator.getInstance().getCurrentTag())
                && FragmentNavigator.getInstance().getCurrentFragment() instanceof LogInFragment);

        assertTrue(logIn("sara", "sarasara1!sarasaranewx") instanceof LoginInfo);
    }

    @Test
    public void aWrongNationalCodeIsFlaggedBeforeAnyCall() {
        ForgetPasswordBinding b = open().binding;
        // This national code differs from the accepted one only in its last digit, and the app
        // rejects it.
        b.nationalCodeInput.setText("0012345678");
        b.phoneNumberInput.setText("09123333333");
        b.sendCodeButton.performClick();
        idle(1000);

        assertEquals(controller.get().getString(R.string.error_national_code_identifier), b.nationalCodeInput.getError().toString());
        assertTrue(b.sendCodeButton.isEnabled());
        // No code stored for the phone shows that the request never reached the server.
        assertNull(server.state().lastCode("verify:09123333333"));
    }

    @Test
    public void anEmptyUserNameIsFlaggedOnTheNewPasswordStep() {
        ForgetPasswordBinding b = open().binding;
        b.nationalCodeInput.setText("0012345679");
        b.phoneNumberInput.setText("09123333333");
        // The next button goes straight to the new-password step without a code.
        b.nextButton.performClick();
        idle(500);
        FragmentBindingBase p = ((NewPasswordFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container)).binding;
        p.passwordInput.setText("sarasara1!sarasaranewx");
        p.btNextToNewPass.performClick();
        idle(1000);

        assertEquals(controller.get().getString(R.string.error_empty_field), p.usernameInput.getError().toString());
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof NewPasswordFragment);
    }

    private ForgetPasswordFragment open() {
        ((LogInFragment) FragmentNavigator.getInstance().getCurrentFragment()).binding.cancelButton.performClick();
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof ForgetPasswordFragment);
        idle(500);
        return (ForgetPasswordFragment) FragmentNavigator.getInstance().getCurrentFragment();
    }

    /** A GSM SMS-DELIVER PDU (no SMSC, 7-bit text) as the phone hands it to SMS receivers. */
    private static byte[] smsPdu(String text) {
        byte[] septets = text.getBytes(StandardCharsets.US_ASCII);
        // Each character takes 7 bits, so n characters need ceil(7n / 8) bytes; for 10 characters
        // that is (70 + 7) / 8 = 9.
        byte[] ud = new byte[(septets.length * 7 + 7) / 8];
        for (int i = 0; i < septets.length; i++) {
            // Character i starts at bit 7i; for i = 1 that is byte 0 with shift 7, so its lowest
            // bit fills the top bit of byte 0.
            int bit = i * 7, at = bit / 8, shift = bit % 8;
            ud[at] |= (byte) (septets[i] << shift);
            // With shift 2 or more only 8 - shift bits fit in byte at, and the other shift - 1
            // bits go to the low end of the next byte; for i = 1 that is septet >> 1, six bits,
            // into byte 1. US-ASCII bytes are below 128, so the right shift brings in no sign
            // bits.
            if (shift > 1)
                ud[at + 1] |= (byte) (septets[i] >> (8 - shift));
        }
        // The fixed header ends with the text length counted in characters, that is in septets,
        // not in packed bytes.
        byte[] head = {0x00, 0x04, 0x05, (byte) 0x81, (byte) 0x89, 0x01, (byte) 0xF0, 0x00, 0x00,
                0x52, 0x21, 0x61, 0x21, 0x43, 0x00, 0x00, (byte) septets.length};
        byte[] pdu = new byte[head.length + ud.length];
        System.arraycopy(head, 0, pdu, 0, head.length);
        System.arraycopy(ud, 0, pdu, head.length, ud.length);
        return pdu;
    }
}
