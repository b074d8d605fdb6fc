/*
 * Tests the purchase form reached through the save.order.sodor route. It covers a receipt purchase
 * with a photo, an online purchase that opens the browser, field errors, a server refusal and the
 * tutorial hints. openPurchase empties FundManager's account and bank lists, opens the container
 * and waits until the form's own lists hold the replies' entries. It also records the form in
 * opened, so the @After method can cancel a pending estimate timer. Each test compares the size of
 * the server's orders list before and after, and lastOrder reads the newest order.
 */
package com.rh.fund.sections.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.JsonObject;
import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.R;
import com.rh.fund.managers.FundManager;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DatePicker;
import unnamed.FragmentNavigator;
import unnamed.PurchaseCallback;
import unnamed.ThemeManager;

/** Purchase (issue) orders from the order menu, against the fund server's stand-in. */
public class PurchaseOrderFragmentTest extends LoggedInAgainstStandIn {

    /**
     * Set by openPurchase, so that cleanup reaches the form the test opened.
     */
    private PurchaseOrderFragment opened;

    /** An estimate still waiting on its timer would reach the server after this test has logged out. */
    @After
    public void cancelTheEstimate() {
        if (opened != null && opened.timer != null)
            opened.timer.cancel();
    }

    private PurchaseOrderFragment openPurchase() {
        // The lists below are the replies', not those an earlier test left: a late reply would rebuild the spinners.
        FundManager.getInstance().setFundBankAccounts(new ArrayList<>());
        FundManager.getInstance().setEPaymentBanks(new ArrayList<>());
        FragmentNavigator.getInstance().go("save.order.sodor");
        // The navigator's current fragment is only the container; the purchase form is its first
        // child fragment.
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof PurchaseCallback);
        PurchaseCallback container = (PurchaseCallback) FragmentNavigator.getInstance().getCurrentFragment();
        PurchaseOrderFragment purchase = (PurchaseOrderFragment) container.getChildFragmentManager().getFragments().get(0);
        // The tests select position 1 of both spinners, so both lists must hold more than one
        // entry first.
        waitFor(() -> purchase.bankAccounts.size() > 1 && purchase.paymentBanks.size() > 1);
        opened = purchase;
        return purchase;
    }

    /**
     * New orders end up at the end of the server's orders list, so the last element is the order
     * just sent.
     */
    private JsonObject lastOrder() {
        return server.state().list("orders").get(server.state().list("orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void aReceiptPurchaseWithItsPhotoIsRecordedByTheServer() {
        int before = server.state().list("orders").size();
        PurchaseOrderFragment purchase = openPurchase();
        purchase.binding.bankAccountSpinner.setSelection(1);
        TextView chosen = (TextView) purchase.binding.bankAccountSpinner.getAdapter().getView(1, null, purchase.binding.bankAccountSpinner);
        // Position 1 of the account spinner is account 31, shown as the bank name followed by the
        // account number.
        assertEquals("Sample Bank 900011049", chosen.getText().toString());
        // The dark form's light words: the chosen account's and the online switch's.
        assertEquals(controller.get().getColor(R.color.dark_colorTextWhite), chosen.getCurrentTextColor());
        assertEquals(controller.get().getColor(R.color.dark_text_color_white), purchase.binding.onlinePaymentSwitch.getCurrentTextColor());
        // 2,150,000 giving 100 units means the server divided by 21,500 a unit.
        purchase.binding.orderAmountInput.setText("2150000");
        // debounced: the estimate is asked a second after the last key, the server divides by today's purchase NAV
        waitFor(() -> "100".equals(purchase.binding.estimatedUnitsText.getText().toString()));

        purchase.binding.receiptDateButton.performClick();
        idle(500);
        // Confirming takes the date the picker opens with, so the test reads that date back from
        // the input instead of fixing one.
        DatePicker.getInstance().getView().findViewById(R.id.button_date_confirm).performClick();
        idle(500);
        purchase.binding.receiptNumberInput.setText("R-77");
        String receiptDate = purchase.binding.receiptDateInput.getText().toString(); // the form sends none empty

        // the receipt photo, from the gallery once the storage permission is granted
        purchase.binding.attachReceiptButton.performClick();
        idle(500);
        purchase.photoDialogView.findViewById(R.id.rl_from_gallery).performClick();
        // Robolectric only records the permission request. The test grants it and then passes the
        // result to the activity itself, after which the gallery pick intent is started.
        ShadowActivity activity = shadowOf((Activity) controller.get());
        ShadowActivity.PermissionsRequest asked = activity.getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        activity.grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        idle(500);
        ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves three bytes for the picked Uri, so the form has data
        // to attach.
        shadowOf(controller.get().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        activity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        idle(500);
        purchase.photoDialogView.findViewById(R.id.txt_button_accept).performClick();
        idle(1000);

        purchase.binding.purchaseButton.performClick();
        waitFor(() -> server.state().list("orders").size() == before + 1);
        JsonObject order = lastOrder();
        // The stored order carries the amount, the 100 estimated units, account 31, the receipt
        // number and date, and status 1.
        assertEquals(2150000, order.get("orderAmount").getAsLong());
        assertEquals(100, order.get("fundUnit").getAsLong());
        assertEquals(31, order.get("bankAccountId").getAsInt());
        assertEquals("R-77", order.get("receiptNumber").getAsString());
        assertEquals(receiptDate, order.get("receiptDate").getAsString());
        assertEquals(1, order.get("foStatusId").getAsInt());
        // the form is cleared once the server has the order
        waitFor(() -> purchase.binding.orderAmountInput.getText().length() == 0);

        // a second receipt purchase does not send the first one's photo again
        purchase.binding.bankAccountSpinner.setSelection(1);
        // The second purchase repeats every field but the photo. The attachment error is set, and
        // after a second and a half no order has been added.
        purchase.binding.orderAmountInput.setText("2150000");
        purchase.binding.receiptDateInput.setText(receiptDate);
        purchase.binding.receiptNumberInput.setText("R-78");
        purchase.binding.purchaseButton.performClick();
        assertTrue(purchase.binding.mAttachmentError);
        idle(1500);
        assertEquals(before + 1, server.state().list("orders").size());
    }

    @Test
    public void anOnlinePurchaseOpensThePaymentPageInTheBrowser() {
        int before = server.state().list("orders").size();
        PurchaseOrderFragment purchase = openPurchase();
        // An online purchase chooses payment port 1 instead of a bank account.
        purchase.binding.onlinePaymentSwitch.setChecked(true);
        purchase.binding.paymentPortSpinner.setSelection(1);
        purchase.binding.orderAmountInput.setText("430000");
        purchase.binding.purchaseButton.performClick();
        waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent browser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        JsonObject order = lastOrder();
        assertEquals(before + 1, server.state().list("orders").size());
        assertEquals(430000, order.get("orderAmount").getAsLong());
        assertEquals(2, order.get("orderPaymentTypeId").getAsInt());
        // The order is stored with payment type 2, and the browser's address ends with REF
        // followed by the new order's id.
        assertTrue(browser.getDataString(), browser.getDataString().endsWith("epayment/mobile?referenceId=REF" + order.get("fundOrderId").getAsString()));
    }

    @Test
    public void emptyFieldsAreFlaggedAndNothingIsSent() {
        int before = server.state().list("orders").size();
        PurchaseOrderFragment purchase = openPurchase();
        // With nothing chosen, the first click flags the bank account. After switching to online
        // payment and choosing a port, the empty amount is flagged instead, and nothing reaches
        // the server.
        purchase.binding.purchaseButton.performClick();
        assertEquals(View.VISIBLE, purchase.binding.bankAccountErrorText.getVisibility());
        purchase.binding.onlinePaymentSwitch.setChecked(true);
        purchase.binding.paymentPortSpinner.setSelection(1);
        purchase.binding.purchaseButton.performClick();
        idle(1000);
        assertEquals(View.VISIBLE, purchase.binding.orderAmountErrorText.getVisibility());
        assertEquals(before, server.state().list("orders").size());
    }

    @Test
    public void anAmountUnderOneUnitIsRefusedByTheServerAndFlagged() {
        int before = server.state().list("orders").size();
        PurchaseOrderFragment purchase = openPurchase();
        purchase.binding.onlinePaymentSwitch.setChecked(true);
        purchase.binding.paymentPortSpinner.setSelection(1);
        // 1000 is below the 21,500 a unit implied above, yet the form shows no error before
        // sending; the error appears only after the server's reply.
        purchase.binding.orderAmountInput.setText("1000");
        assertNull(purchase.binding.orderAmountInput.getError());
        purchase.binding.purchaseButton.performClick();
        waitFor(() -> purchase.binding.orderAmountInput.getError() != null);
        assertEquals(before, server.state().list("orders").size());
    }

    /**
     * Walks the decor view's children from the last added down and returns the first
     * TapTargetView, or null when none is showing.
     */
    private TapTargetView hint() {
        ViewGroup decor = (ViewGroup) controller.get().getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--)
            if (decor.getChildAt(i) instanceof TapTargetView)
                return (TapTargetView) decor.getChildAt(i);
        return null;
    }

    @Test
    public void theTutorialShowsUntilItIsGoneThroughOnce() {
        // Clearing target_purchase makes the form start its tutorial. The loop clicks at most six
        // times and stops as soon as the preference is set.
        ThemeManager.getInstance().setBooleanPreference("target_purchase", false);
        openPurchase();
        waitFor(() -> hint() != null);
        // the user taps through the two targets
        for (int i = 0; i < 6 && !ThemeManager.getInstance().isPreferenceSet("target_purchase"); i++) {
            hint().performClick();
            idle(1000);
        }
        assertTrue(ThemeManager.getInstance().isPreferenceSet("target_purchase"));
        waitFor(() -> hint() == null);

        // Marking the revoke tutorial done keeps the revoke screen from adding a hint. The
        // purchase form is then reopened with its own preference set, and no hint may appear.
        ThemeManager.getInstance().setBooleanPreference("target_cancel_order", true);
        FragmentNavigator.getInstance().go("save.order.ebtal");
        idle(1000);
        openPurchase();
        idle(2000);
        assertNull(hint());
    }
}
