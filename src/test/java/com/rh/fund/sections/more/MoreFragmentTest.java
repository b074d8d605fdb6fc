/*
 * Checks the more tab inside MainActivity after login: its header texts, the route each menu row
 * opens, the update badge, the re-login sheet for an invalid session and the duplicate-login
 * screen. The tests change shared state: the server's client version, AccountManager's static
 * accountChecked flag and the stored credentials. They put that state back in finally blocks, so
 * later tests start from the same setup.
 */
package com.rh.fund.sections.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.UpdateManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.StatusAccount;
import com.rh.fund.network.rest.RestConnectionManager;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import unnamed.FragmentNavigator;
import unnamed.Preferences;

/** The more tab, from MainActivity after a login against the stand-in server. */
public class MoreFragmentTest extends LoggedInAgainstStandIn {
    /**
     * Waits until More is in the container and its binding is set, because callers read the
     * binding right away.
     */
    private MoreFragment openMore() {
        FragmentNavigator.getInstance().go("more");
        waitFor(() -> shown() instanceof MoreFragment && ((MoreFragment) shown()).binding != null);
        return (MoreFragment) shown();
    }

    private Fragment shown() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void showsTheCustomersNameAndVersionAndEachItemOpensItsScreen() {
        // A remembered login: More opens and stays.
        AccountManager.getInstance().saveAccountForBranch(AccountManager.getInstance().getCurrentBranch(), AccountManager.getInstance().getLoginInfo());
        // Cleared so the account is checked again when More opens. With the account saved just
        // above, the screen must still be on more a second later.
        AccountManager.accountChecked = false;
        MoreFragment more = openMore();
        waitFor(() -> "Demo Customer".equals(more.binding.titleText.getText().toString()));
        idle(1000);
        assertEquals("more", FragmentNavigator.getInstance().getCurrentTag());
        // This is the same version name the update test restores in its finally block.
        assertTrue(more.binding.subtitleText.getText().toString().contains("1.1.5"));

        // LinkedHashMap keeps insertion order, so the rows are clicked in the order listed and a
        // failure points at a predictable row.
        Map<Integer, String> items = new LinkedHashMap<>();
        items.put(R.id.ll_user, "user.profile");
        items.put(R.id.ll_call, "contact");
        items.put(R.id.ll_fund_members, "fund.member");
        items.put(R.id.ll_prospectus_and_statute, "prospectus.statute");
        items.put(R.id.ll_about_us, "about.us");
        items.put(R.id.ll_education, "education");
        items.put(R.id.ll_settings, "setting");
        items.put(R.id.ll_login_history, "log.in.history");
        items.put(R.id.ll_user_request, "user.request");
        for (Map.Entry<Integer, String> item : items.entrySet()) {
            // More is reopened for every row, because each click leaves it for another route.
            MoreFragment menu = openMore();
            menu.binding.getRoot().findViewById(item.getKey()).performClick();
            waitFor(() -> item.getValue().equals(FragmentNavigator.getInstance().getCurrentTag()));
            idle(1000);
        }
    }

    @Test
    public void aNewerVersionShowsTheUpdateBadgeThatOpensTheUpdateSheet() {
        JsonObject version = server.state().object("clientVersion");
        // The served version is raised above the 115 restored below, and the badge must then show
        // 1.1.6.
        version.addProperty("versionCode", 116);
        version.addProperty("versionName", "1.1.6");
        JsonObject note = new JsonObject();
        note.addProperty("versionCode", 116);
        note.addProperty("versionName", "1.1.6");
        note.addProperty("versionDate", "1403/10/01");
        note.addProperty("note", "Settings");
        server.state().array("releaseNotes").add(note);
        try {
            MoreFragment more = openMore();
            waitFor(() -> more.binding.versionText.getVisibility() == View.VISIBLE);
            assertTrue(more.binding.versionText.getText().toString().contains("1.1.6"));
            more.binding.rootLayout.performClick();
            idle(500);
            assertTrue(((MainActivity) controller.get()).updateDialog.isShowing());
        } finally {
            // Restores the served version and clears UpdateManager's flag, so later tests see no
            // pending update.
            version.addProperty("versionCode", 115);
            version.addProperty("versionName", "1.1.5");
            UpdateManager.getInstance().updateAvailable = false;
        }
    }

    @Test
    public void anInvalidSessionOpensTheReLoginSheetWhoseFingerprintNeedsSettingsAndWhoseLoginClosesIt() {
        MoreFragment more = openMore();
        MainActivity activity = controller.get();
        StatusAccount invalid = new StatusAccount();
        invalid.setValidToken(false);
        AccountManager.accountChecked = false;
        try {
            // Hands the invalid status to the network manager's update as if it came from the REST
            // connection manager. The login sheet must open while More is shown.
            NetworkManager.getInstance().update(RestConnectionManager.getInstance(), invalid);
            idle(500);
            assertTrue(more.loginSheet.isShowing());

            // Fingerprint login is not set up here, so its button must show the activity's message
            // dialog. That dialog is dismissed before the password login.
            more.loginBinding.fingerprintButton.performClick();
            assertTrue(activity.messageDialog.isShowing());
            activity.messageDialog.dismiss();

            more.loginBinding.usernameInput.setText("demo");
            more.loginBinding.passwordInput.setText("demo-pass");
            more.loginBinding.loginButton.performClick();
            waitFor(() -> !more.loginSheet.isShowing());
            assertTrue(AccountManager.getInstance().getLoginInfo() != null);
        } finally {
            // Removes the saved credentials from both AccountManager's preferences and the
            // Preferences store, so the next test does not start from this login.
            AccountManager.accountChecked = false;
            AccountManager.getInstance().preferences.edit().remove("last.user.pass").remove("11049").apply();
            Preferences.remove("last.user.pass");
            Preferences.remove("11049");
        }
    }

    @Test
    public void theDuplicateLoginScreenSaysSoAndLeadsToLogin() {
        FragmentNavigator.getInstance().go("duplicate.login");
        waitFor(() -> "duplicate.login".equals(FragmentNavigator.getInstance().getCurrentTag()) && shown() != null && shown().getView() != null);
        MainActivity activity = controller.get();
        assertTrue(activity.messageDialog.isShowing());
        android.widget.TextView message = activity.messageDialog.findViewById(R.id.textView_dialogMessage);
        assertEquals(activity.getString(R.string.duplicate_login), message.getText().toString());
        // A click on the screen's root view must lead to the log.in route.
        shown().getView().performClick();
        waitFor(() -> "log.in".equals(FragmentNavigator.getInstance().getCurrentTag()));
    }
}
