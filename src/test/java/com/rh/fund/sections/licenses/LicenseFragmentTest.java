/*
 * Opens the licence list after login and checks it against the orders in the server state.
 * seedLicences adds a second licensed purchase numbered 9002, and a licensed revoke that cancels
 * 9001. It does this once for the shared state, so the list holds one valid and one cancelled
 * licence, and open always seeds before it navigates. allowLicenseRequest edits the fund parameter
 * that decides whether a licence's original may be requested, and the @After method sets it back
 * to 1 after every test. The print test first loads the profile and the NAV, as the login and home
 * screens would, before the preview is made.
 */
package com.rh.fund.sections.licenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.account.AccountManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import fundserver.FundState;
import unnamed.AccountFragment;
import unnamed.FragmentNavigator;
import unnamed.RestErrorParser;

/** The licences (certificates) screen, from MainActivity after a login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LicenseFragmentTest extends LoggedInAgainstStandIn {
    /** The fund's ALLOW_LICENSE_REQUEST parameter on the stand-in (seeded 1). */
    private static void allowLicenseRequest(int value) {
        // Sets paramValue on every params entry whose paramCode matches, and leaves all other
        // entries alone. With no matching entry nothing changes.
        server.state().array("params").forEach(p -> {
            if ("ALLOW_LICENSE_REQUEST".equals(p.getAsJsonObject().get("paramCode").getAsString()))
                p.getAsJsonObject().addProperty("paramValue", value);
        });
    }

    @After
    public void restoreTheSeededParam() {
        // Runs after every test, including one that failed after setting the value to 0.
        allowLicenseRequest(1);
    }

    /** A second licensed purchase, and a licensed revoke that cancels the seeded licence 9001. */
    private static void seedLicences() {
        // Guards against seeding twice by searching the orders list, as text, for the quoted
        // "9002". A later test that calls open on the same state adds nothing.
        if (server.state().list("orders").toString().contains("\"9002\""))
            return;
        // The purchase copies the first seeded order, so it keeps that order's other fields. It
        // then overrides the id, the units (50), the licence number and the licence date (15 days
        // ago).
        JsonObject purchase = server.state().list("orders").get(0).getAsJsonObject().deepCopy();
        purchase.addProperty("fundOrderId", 901);
        purchase.addProperty("fundUnit", 50);
        purchase.addProperty("licenseNumber", "9002");
        purchase.addProperty("licenseDate", FundState.daysAgo(15));
        // The revoke copies the new purchase, sets isPurchase to 0 and drops its own licence
        // number. It names 9001 as the revoked licence, dated 10 days ago.
        JsonObject revoke = purchase.deepCopy();
        revoke.addProperty("fundOrderId", 902);
        revoke.addProperty("isPurchase", 0);
        revoke.remove("licenseNumber");
        revoke.addProperty("revokedLicenseNumber", "9001");
        revoke.addProperty("licenseDate", FundState.daysAgo(10));
        server.state().list("orders").add(purchase);
        server.state().list("orders").add(revoke);
    }

    private LicenseFragment open() {
        seedLicences();
        FragmentNavigator.getInstance().go("license");
        // The tests read licences, so the wait also needs the adapter to be set.
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof LicenseFragment
                && ((LicenseFragment) FragmentNavigator.getInstance().getCurrentFragment()).adapter != null);
        return (LicenseFragment) FragmentNavigator.getInstance().getCurrentFragment();
    }

    @Test
    public void theLicencesComeFromTheServerWithThePreviousCancelledOnes() {
        LicenseFragment licences = open();
        // Two items: 9002 first and not cancelled, then one marked cancelled by the seeded revoke.
        assertEquals(2, licences.adapter.getItemCount());
        assertEquals("9002", String.valueOf(licences.licenses.get(0).getLicenseNumber()));
        assertEquals(0, licences.licenses.get(0).getIsCancelled());
        assertEquals(1, licences.licenses.get(1).getIsCancelled());
    }

    @Test
    public void theOriginalOfALicenceIsRequestedWhenTheFundAllowsIt() {
        // Counting first ties the check to this test's click, whatever earlier tests added.
        int before = server.state().list("licenseRequests").size();
        LicenseFragment licences = open();
        // Clicks only once the fragment knows the fund allows requests and has shown the button.
        waitFor(() -> licences.licenseRequestAllowed && licences.binding.retryToolbar.getVisibility() == View.VISIBLE);
        licences.binding.retryToolbar.performClick();
        waitFor(() -> "success.operation".equals(FragmentNavigator.getInstance().getCurrentTag()));
        assertEquals(before + 1, server.state().list("licenseRequests").size());
        // The new request is the entry at the old size, and the success screen's source text must
        // contain its requestNumber.
        String number = server.state().list("licenseRequests").get(before).getAsJsonObject().get("requestNumber").getAsString();
        String shown = ((AccountFragment) FragmentNavigator.getInstance().getCurrentFragment()).source;
        assertTrue(shown, shown.contains(number));
    }

    @Test
    public void noRequestIsSentWhenTheFundDoesNotAllowIt() {
        // With the parameter at 0 the click must post nothing, and the licence list must stay on
        // screen.
        allowLicenseRequest(0);
        int before = server.state().list("licenseRequests").size();
        LicenseFragment licences = open();
        idle(1000);
        assertFalse(licences.licenseRequestAllowed);
        licences.binding.retryToolbar.performClick();
        idle(1000);
        assertEquals(before, server.state().list("licenseRequests").size());
        assertTrue(FragmentNavigator.getInstance().getCurrentFragment() instanceof LicenseFragment);
    }

    @Test
    public void aChosenLicenceIsPreviewedAndPrinted() {
        // What the app has after login and the home page: the profile and the NAV.
        AccountManager.getInstance().forwardFetchRequest(AccountManager.getInstance().getLoginInfo().getNationalCode(), RestErrorParser.DEFAULT_KEY);
        // lastNAV=true asks AssetManager for the NAV. The two waits make sure the NAV and the
        // profile are both in before the preview is built.
        Map<String, String> nav = new HashMap<>();
        nav.put("lastNAV", "true");
        AssetManager.getInstance().submitParams(nav);
        waitFor(() -> AssetManager.getInstance().getNavList() != null);
        waitFor(() -> AccountManager.getInstance().findProfileInfo() != null);
        shadowOf(controller.get().getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        LicenseFragment licences = open();
        // A long press on a valid licence chooses it.
        licences.adapter.listener.onLicenseLongPressed(licences.licenses.get(0));
        assertEquals("9002", String.valueOf(licences.binding.getLicense().getLicenseNumber()));

        // The click builds and prints the preview. The WebView's last loaded page must carry the
        // licence number and its 50 units in bold.
        licences.binding.backToolbar.performClick();
        String page = shadowOf(licences.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("9002") && page.contains("<b>50</b>"));
        // Robolectric has no print service: Android's print manager reports the job it was handed.
        assertTrue(ShadowLog.getLogsForTag("PrintManager").stream().anyMatch(l -> l.msg.contains("print")));
    }
}
