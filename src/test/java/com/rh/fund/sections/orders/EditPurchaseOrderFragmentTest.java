/*
 * Edits a draft purchase order through the orders list's edit button and checks what the server
 * records. openEdit clears the fund's bank accounts, opens the list, presses edit and waits until
 * the account named by the draft is selected. One test changes the amount, issue type and receipt
 * image, then reopens the draft to see the saved image. The other clears the account and checks
 * that the server's order is unchanged. The After hook resets the charity flag and the customer
 * licences that these tests change.
 */
package com.rh.fund.sections.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.FundManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;

/** Editing a purchase order (orders list, a draft's edit button) against the fund server's stand-in. */
public class EditPurchaseOrderFragmentTest extends OrdersAgainstStandIn {
    /**
     * Returns the live JSON object of the first fund's info in server state, so changes to it are
     * what the server serves next.
     */
    private JsonObject fundInfo() {
        return server.state().array("funds").get(0).getAsJsonObject().getAsJsonObject("info");
    }

    @After
    public void notCharity() {
        fundInfo().addProperty("isCharityFund", false);
        AssetManager.getInstance().setCustomerLicenses(new ArrayList<>());
    }

    private EditPurchaseOrderFragment openEdit() {
        FundManager.getInstance().setFundBankAccounts(new ArrayList<>()); // the chosen account below is the reply's
        OrdersFragment orders = openOrders();
        waitFor(() -> orders.selectedOrder != null); // a draft opens its panel (edit, delete) by itself
        orders.binding.editButton.performClick();
        idle(500);
        EditPurchaseOrderFragment edit = (EditPurchaseOrderFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.container);
        // The fund's accounts arrive; the order's account (31) is chosen.
        waitFor(() -> edit.binding.spinnerBankAccount.getSelectedItemPosition() == 1);
        return edit;
    }

    @Test
    public void anEditedDraftIsSentWithItsReceiptImageAndTheServerShowsTheImageAgain() throws Exception {
        // Marks the fund as a charity. The After hook sets it back to false.
        fundInfo().addProperty("isCharityFund", true);
        // Order 51 is a purchase with status 2, so seed gives it licence number 7051. It is dated
        // 40 days back, outside the list's 30-day default window, and its issue type 2 belongs to
        // the licence chosen below.
        seed(51, 40, 1, 2).addProperty("fundIssueTypeId", 2);
        JsonObject draft = seed(41, 1, 1, 0);
        draft.addProperty("toBankAccountId", 31);
        draft.addProperty("receiptNumber", "R-41");
        AssetManager.getInstance().setNetworkFlag(false); // the customer's licences, as the licence screens load them
        EditPurchaseOrderFragment edit = openEdit();

        // Amount: the estimated units follow (4,300,000 / NAV 21,500).
        edit.binding.editOrderAmount.setText("4300000");
        waitFor(() -> "200".equals(edit.binding.textEstimatedUnits.getText().toString()));
        // Issue type: the licence of issue type 2.
        waitFor(() -> edit.customerLicenses.size() > 1);
        // Selects the licence by name. If several licences had this name, the last one would stay
        // selected.
        for (int i = 0; i < edit.customerLicenses.size(); i++)
            if ("Forgive profit (units)".equals(edit.customerLicenses.get(i).getFundIssueTypeName()))
                edit.binding.spinnerIssueType.setSelection(i);
        idle(300);
        // Receipt image from the gallery, accepted in the image sheet.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40 by 40 bitmap compressed to JPEG gives real image bytes. They are registered with
        // the content resolver under the URI that the gallery result carries.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(controller.get().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        edit.binding.layoutUploadImage.performClick();
        // The picker's reply is handed straight to the fragment, with request code 1 and the
        // picked URI.
        edit.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        edit.bottomSheetDialog.findViewById(R.id.txt_button_accept).performClick();
        assertNotNull(edit.getDocumentFiles().get("wireImage"));

        edit.binding.buttonSubmit.performClick();
        // The server's draft changes only after the submit reply, so the test waits on its amount
        // before checking issue type 2 and account 31.
        waitFor(() -> draft.get("orderAmount").getAsLong() == 4300000L);
        assertEquals(2, draft.get("fundIssueTypeId").getAsInt());
        assertEquals(31, draft.get("bankAccountId").getAsInt());
        waitFor(() -> !edit.isAdded()); // the screen closes

        // The order opened again shows the receipt image the server keeps.
        EditPurchaseOrderFragment again = openEdit();
        waitFor(() -> again.previewBitmap != null);
        // The amount comes back formatted with thousands separators.
        assertEquals("4,300,000", again.binding.editOrderAmount.getText().toString());
        waitFor(() -> "200".equals(again.binding.textEstimatedUnits.getText().toString()));
    }

    @Test
    public void withoutABankAccountNothingIsSent() {
        JsonObject draft = seed(42, 1, 1, 0);
        draft.addProperty("toBankAccountId", 31);
        draft.addProperty("receiptNumber", "R-42");
        EditPurchaseOrderFragment edit = openEdit();
        edit.binding.spinnerBankAccount.setSelection(0);
        edit.binding.editOrderAmount.setText("4300000");
        waitFor(() -> "200".equals(edit.binding.textEstimatedUnits.getText().toString()));
        edit.binding.buttonSubmit.performClick();
        idle(1500);
        assertTrue(edit.binding.mBankAccountError);
        // Seed set the amount to 201,000 × 42 = 8,442,000. It still holds that value, so no edit
        // reached the server.
        assertEquals(201000L * 42, draft.get("orderAmount").getAsLong());
    }
}
