package com.rh.fund.sections.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.rh.fund.R;
import com.rh.fund.sections.first_page.FirstFragment;

import org.junit.Test;

import unnamed.FragmentNavigator;
import unnamed.RestErrorParser;

/** Editing a revoke order (orders list, a draft's edit button) against the fund server's stand-in. */
public class EditRevokeOrderFragmentTest extends OrdersAgainstStandIn {
    private static final String CODE_KEY = "revoke:0012345678";

    private JsonObject draft;

    private EditRevokeOrderFragment openEdit() {
        draft = seed(62, 1, 0, 0);
        draft.addProperty("fundUnit", 5);
        OrdersFragment orders = openOrders();
        waitFor(() -> orders.selectedOrder != null); // a draft opens its panel (edit, delete) by itself
        orders.binding.editButton.performClick();
        idle(500);
        EditRevokeOrderFragment edit = (EditRevokeOrderFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.container);
        // the licence's units prefill the order's units; the customer's bank accounts arrive
        waitFor(() -> "5".equals(edit.binding.amountEdit.getText().toString()) && edit.bankAccounts.size() > 1);
        return edit;
    }

    @Test
    public void theEditedUnitsAreVerifiedByCodeAndRecordedByTheServer() {
        EditRevokeOrderFragment edit = openEdit();
        edit.binding.amountEdit.setText("20");
        // the money the units bring, at today's sale NAV
        waitFor(() -> edit.binding.noteText.getText().toString().startsWith("427,000"));
        edit.binding.fundSpinner.setSelection(1);
        idle(300);

        edit.binding.cancelButton.performClick();
        // the code-sent reply starts the resend countdown
        waitFor(() -> edit.countDownTimer != null);
        assertFalse(edit.binding.cancelButton.isEnabled());
        edit.binding.passwordEdit.setText(server.state().lastCode(CODE_KEY));
        edit.binding.confirmButton.performClick();
        waitFor(() -> draft.get("fundUnit").getAsInt() == 20);
        assertEquals(61, draft.get("bankAccountId").getAsInt());
    }

    @Test
    public void zeroUnitsOrNoBankAccountAskForNoCode() {
        EditRevokeOrderFragment edit = openEdit();
        edit.binding.amountEdit.setText("0");
        edit.binding.cancelButton.performClick();
        assertNotNull(edit.binding.amountEdit.getError());

        edit.binding.amountEdit.setText("20");
        waitFor(() -> edit.binding.noteText.getText().toString().startsWith("427,000"));
        edit.binding.fundSpinner.setSelection(0);
        edit.binding.cancelButton.performClick();
        idle(1000);
        assertNull(server.state().lastCode(CODE_KEY));
        assertEquals(5, draft.get("fundUnit").getAsInt());
    }

    @Test
    public void turningThePhoneOnTheEditScreenDoesNotCrashTheApp() {
        openEdit();
        // the restored edit screen is built again from its arguments before the app goes home;
        // the new activity's resume skips its background refresh, whose replies would reach the next test
        RestErrorParser.skipResume = true;
        controller.recreate();
        idle(500);
        assertTrue(FragmentNavigator.getInstance().getCurrentFragment() instanceof FirstFragment);
        // the home screen's own calls answer in this test: late, their session is gone and the
        // next test's screen would be logged out
        long until = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > until);
    }
}
