/*
 * Tests the revoke form reached through the save.order.ebtal route: a verified revoke recorded by
 * the server, the checks that stop a revoke, and the receive-money hint. openRevoke waits until
 * the demo customer's 100 units and their bank accounts have loaded, and records the form so that
 * @After can cancel its estimate and resend timers. The code sent to the customer is read from the
 * server state under CODE_KEY and typed into the form.
 */
package com.rh.fund.sections.revoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.JsonObject;
import com.rh.fund.LoggedInAgainstStandIn;

import org.junit.After;
import org.junit.Test;

import unnamed.FragmentNavigator;
import unnamed.PurchaseCallback;
import unnamed.ThemeManager;

/** Revoke (cancel) orders from the order menu, against the fund server's stand-in. */
public class CancelOrderFragmentTest extends LoggedInAgainstStandIn {
    /**
     * The key under which the server files the revoke code, read back to obtain the code it sent.
     */
    private static final String CODE_KEY = "revoke:0012345678";

    /**
     * Set by openRevoke, so that cleanup cancels both timers of the form the test opened.
     */
    private CancelOrderFragment opened;

    /** A money estimate still waiting on its timer would reach the server after this test has logged out. */
    @After
    public void cancelTheTimers() {
        if (opened != null && opened.timer != null)
            opened.timer.cancel();
        if (opened != null && opened.resendTimer != null)
            opened.resendTimer.cancel();
    }

    private CancelOrderFragment openRevoke() {
        FragmentNavigator.getInstance().go("save.order.ebtal");
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof PurchaseCallback);
        PurchaseCallback container = (PurchaseCallback) FragmentNavigator.getInstance().getCurrentFragment();
        // The revoke form is the container's first child fragment.
        CancelOrderFragment revoke = (CancelOrderFragment) container.getChildFragmentManager().getFragments().get(0);
        // the licensed units of the demo customer, and their bank accounts
        waitFor(() -> "100".equals(revoke.binding.fundUnitsText.getText().toString()) && revoke.bankAccounts.size() > 1);
        opened = revoke;
        return revoke;
    }

    @Test
    public void aVerifiedRevokeIsRecordedByTheServer() {
        int before = server.state().list("orders").size();
        CancelOrderFragment revoke = openRevoke();
        // 10 units bringing 213,500 means the server valued a unit at 21,350.
        revoke.binding.unitsInput.setText("10");
        // the money the units bring, at today's sale NAV, comes from the server
        waitFor(() -> revoke.binding.receiveMoneyText.getText().toString().startsWith("213,500"));
        revoke.binding.bankAccountSpinner.setSelection(1);

        revoke.binding.sendCodeButton.performClick();
        // The resend timer exists once the code request has been answered, so the code can be read
        // from the server afterwards.
        waitFor(() -> revoke.resendTimer != null);
        String code = server.state().lastCode(CODE_KEY);
        assertNotNull(code);
        idle(2000);
        // After two idle seconds the countdown reads 2:5 followed by a digit, and the send button
        // stays disabled while it runs.
        assertTrue(revoke.binding.timerText.getText().toString(), revoke.binding.timerText.getText().toString().startsWith("2:5"));
        assertFalse(revoke.binding.sendCodeButton.isEnabled());

        revoke.binding.verifyCodeInput.setText(code);
        revoke.binding.revokeButton.performClick();
        waitFor(() -> server.state().list("orders").size() == before + 1);
        // The new order sits at index before, after the orders already stored. It is a sale
        // (isPurchase 0) of 10 units to account 61, with status 1.
        JsonObject order = server.state().list("orders").get(before).getAsJsonObject();
        assertEquals(0, order.get("isPurchase").getAsInt());
        assertEquals(10, order.get("fundUnit").getAsInt());
        assertEquals(61, order.get("bankAccountId").getAsInt());
        assertEquals(1, order.get("foStatusId").getAsInt());
        // the form is cleared once the server has the order
        waitFor(() -> revoke.binding.unitsInput.getText().length() == 0);
    }

    @Test
    public void zeroUnitsNoBankAccountOrNoCodeStopTheRevoke() {
        int before = server.state().list("orders").size();
        CancelOrderFragment revoke = openRevoke();
        // Each missing piece stops the revoke before the server. Zero units flags the units field,
        // no bank account sets mShowBankAccountError and no code is filed, and a revoke with no
        // code flags the code field.
        revoke.binding.unitsInput.setText("0");
        revoke.binding.sendCodeButton.performClick();
        assertNotNull(revoke.binding.unitsInput.getError());

        revoke.binding.unitsInput.setText("10");
        revoke.binding.sendCodeButton.performClick();
        assertTrue(revoke.binding.mShowBankAccountError);
        idle(1000);
        assertNull(server.state().lastCode(CODE_KEY));

        revoke.binding.bankAccountSpinner.setSelection(1);
        revoke.binding.revokeButton.performClick();
        assertNotNull(revoke.binding.verifyCodeInput.getError());
        idle(1000);
        assertEquals(before, server.state().list("orders").size());
    }

    /**
     * Counts every TapTargetView on the decor view, including a hint left from an earlier opening.
     */
    private int hints() {
        ViewGroup decor = (ViewGroup) controller.get().getWindow().getDecorView();
        int hints = 0;
        for (int i = 0; i < decor.getChildCount(); i++)
            if (decor.getChildAt(i) instanceof TapTargetView)
                hints++;
        return hints;
    }

    @Test
    public void theReceiveMoneyHintShowsOnce() {
        // With the preference cleared, opening the form shows exactly one hint and sets
        // target_cancel_order.
        ThemeManager.getInstance().setBooleanPreference("target_cancel_order", false);
        openRevoke();
        waitFor(() -> hints() == 1);
        assertTrue(ThemeManager.getInstance().isPreferenceSet("target_cancel_order"));

        // Setting target_purchase keeps the purchase screen from adding a hint. Reopening the
        // revoke form must not add a second one, so the count stays at one.
        ThemeManager.getInstance().setBooleanPreference("target_purchase", true);
        FragmentNavigator.getInstance().go("save.order.sodor");
        idle(1000);
        openRevoke();
        idle(2000);
        assertEquals(1, hints());
    }
}
