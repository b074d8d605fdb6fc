/*
 * Tests the profile screen: the name and number shown from the loaded profile, saving and clearing
 * the profit issue setting, refusing an out-of-range rate, and sharing the referral code.
 * openProfile waits until both profileInfo and appParam have arrived, then idles so the views are
 * bound. me reads the first customer object from the server state, so each check looks at what the
 * server stored.
 */
package com.rh.fund.sections.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.R;

import org.junit.Test;

import unnamed.FragmentNavigator;

/** The profile screen, from MainActivity after a login against the stand-in server. */
public class ProfileFragmentTest extends LoggedInAgainstStandIn {
    private ProfileFragment openProfile() {
        FragmentNavigator.getInstance().go("user.profile");
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof ProfileFragment);
        ProfileFragment profile = (ProfileFragment) FragmentNavigator.getInstance().getCurrentFragment();
        waitFor(() -> profile.profileInfo != null && profile.appParam != null);
        idle(500);
        return profile;
    }

    private JsonObject me() {
        return server.state().array("customers").get(0).getAsJsonObject();
    }

    @Test
    public void showsTheCustomerAndSavesThenClearsTheProfitIssue() {
        ProfileFragment profile = openProfile();
        assertEquals("Demo Customer", profile.binding.labelFooter1.getText().toString());
        assertEquals("0012345678", profile.binding.labelRow13.getText().toString());
        assertEquals(View.VISIBLE, profile.binding.layoutDetails.getVisibility());

        // Ticking the box and entering 20 enables the save label. After the click the server
        // records isProfitIssue 1 and a profitRate of 20.
        profile.binding.checkBoxNotifications.performClick();
        profile.binding.editTextInput.setText("20");
        assertTrue(profile.binding.labelBranch.isEnabled());
        profile.binding.labelBranch.performClick();
        waitFor(() -> me().get("isProfitIssue").getAsInt() == 1);
        assertEquals(20, me().get("profitRate").getAsInt());

        // Unticking alone sends isProfitIssue back to 0 and empties the rate field, with no save
        // click.
        profile.binding.checkBoxNotifications.performClick();
        waitFor(() -> me().get("isProfitIssue").getAsInt() == 0);
        assertEquals("", profile.binding.editTextInput.getText().toString());
    }

    @Test
    public void aRateOutsideOneToHundredIsNotSent() {
        ProfileFragment profile = openProfile();
        profile.binding.checkBoxNotifications.performClick();
        // 150 is above 100, so the field gets an error, and a second later the server still holds
        // 0.
        profile.binding.editTextInput.setText("150");
        profile.binding.labelBranch.performClick();
        idle(1000);
        assertNotNull(profile.binding.editTextInput.getError());
        assertEquals(0, me().get("isProfitIssue").getAsInt());
    }

    @Test
    public void sharesTheReferralCode() {
        ProfileFragment profile = openProfile();
        profile.binding.iconCamera.performClick();
        // The started activity is a chooser, and the intent wrapped in it carries the referral
        // code as its text and the app's share subject string.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("DEMO501", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(profile.getString(R.string.profile_share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
