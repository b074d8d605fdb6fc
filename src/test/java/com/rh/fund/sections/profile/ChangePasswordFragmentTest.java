/*
 * Tests the change-password screen reached by tapping the profile icon. It covers the submit
 * button's enabling, the strength index, field errors, the server's refusal shown in a snackbar,
 * and a real change confirmed by logging in. password reads the first customer's password from the
 * server state, so checks see what the server stored and not what the form holds. The changing
 * test puts demo-pass back in a finally block, because the last test asserts that password still
 * holds.
 */
package com.rh.fund.sections.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.rest.RestError;


import org.junit.Test;

import unnamed.FragmentNavigator;

/** Changing the password from the profile screen, against the stand-in server. */
public class ChangePasswordFragmentTest extends LoggedInAgainstStandIn {
    private ChangePasswordFragment openFromProfile() {
        FragmentNavigator.getInstance().go("user.profile");
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof ProfileFragment);
        ((ProfileFragment) FragmentNavigator.getInstance().getCurrentFragment()).binding.iconProfile.performClick();
        // Both conditions are needed: the fragment can be current before its views are bound, and
        // each test reads binding at once.
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof ChangePasswordFragment
                && ((ChangePasswordFragment) FragmentNavigator.getInstance().getCurrentFragment()).binding != null);
        return (ChangePasswordFragment) FragmentNavigator.getInstance().getCurrentFragment();
    }

    private String password() {
        return server.state().array("customers").get(0).getAsJsonObject().get("password").getAsString();
    }

    @Test
    public void theServerChangesThePasswordAndTheNewOneLogsIn() {
        ChangePasswordFragment form = openFromProfile();
        // Submit starts disabled and becomes enabled once both password fields have text.
        assertFalse(form.binding.submitButton.isEnabled());
        form.binding.currentPassword.setText("demo-pass");
        form.binding.newPassword.setText("Str0ng-Pass!");
        assertTrue(form.binding.submitButton.isEnabled());
        form.binding.submitButton.performClick();
        try {
            waitFor(() -> "Str0ng-Pass!".equals(password()));
            // logIn yields a LoginInfo on success and a RestError on refusal, so the new password
            // must log in and the old one must fail.
            assertTrue(logIn("demo", "Str0ng-Pass!") instanceof LoginInfo);
            assertTrue(logIn("demo", "demo-pass") instanceof RestError);
        } finally {
            server.state().array("customers").get(0).getAsJsonObject().addProperty("password", "demo-pass");
        }
    }

    @Test
    public void aWeakPasswordShowsALowerStrengthThanAStrongOne() {
        ChangePasswordFragment form = openFromProfile();
        form.binding.newPassword.setText("abc");
        // mIndex is recomputed as the new password text changes, so it is read right after each
        // setText; "abc" must score below "Str0ng-Pass!".
        int weak = form.binding.mIndex;
        form.binding.newPassword.setText("Str0ng-Pass!");
        assertTrue(weak < form.binding.mIndex);
    }

    @Test
    public void emptyFieldsAreFlaggedAndAWrongCurrentPasswordShowsTheServersError() {
        ChangePasswordFragment form = openFromProfile();
        // Submitting with both fields empty sets an error on the current password field before
        // anything is sent.
        form.binding.submitButton.performClick();
        assertNotNull(form.binding.currentPassword.getError());

        form.binding.currentPassword.setText("not-mine");
        form.binding.newPassword.setText("Str0ng-Pass!");
        MainActivity activity = controller.get();
        form.binding.currentPassword.requestFocus();
        shadowOf(activity).setCurrentFocus(form.binding.currentPassword);
        form.binding.submitButton.performClick();
        // The wrong current password reaches the server. Its refusal appears in the activity's
        // snackbar, and the stored password stays demo-pass.
        waitFor(() -> activity.snackbar != null && activity.snackbar.isShownOrQueued());
        TextView text = activity.snackbar.getView().findViewById(R.id.snackbar_text);
        assertEquals("The current password is wrong.", text.getText().toString());
        assertEquals("demo-pass", password());
    }
}
