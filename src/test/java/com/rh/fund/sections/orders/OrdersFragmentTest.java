/*
 * Drives the orders screen of OrdersFragment through its list, filter dialog, reset button, draft
 * delete sheet and detail view. Each test seeds orders with seed and opens the screen with
 * openOrders. It then acts on views through the fragment's binding, bottom sheet and filter form,
 * and waits with awaitList or waitFor before reading fragment.orders through ids. An order 900
 * that is never seeded here appears in every expected list. askDeleteCode and onServer serve the
 * two delete tests; askDeleteCode relies on the draft's panel that the first load opened.
 */
package com.rh.fund.sections.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.rh.fund.R;
import com.rh.fund.network.model.order.OrderDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import unnamed.FragmentNavigator;
import unnamed.Preferences;

/** The orders list (reports menu, "orders"): filter, delete and details, against the fund server's stand-in. */
public class OrdersFragmentTest extends OrdersAgainstStandIn {
    /**
     * Collects the fundOrderId of each entry in fragment.orders in the fragment's own order, so
     * the shown sequence can be checked with one list equality; an empty orders list gives an
     * empty result.
     */
    private static List<Integer> ids(OrdersFragment fragment) {
        List<Integer> ids = new ArrayList<>();
        for (OrderDetails o : fragment.orders)
            ids.add(o.getFundOrderId());
        return ids;
    }

    /**
     * Idles half a second after the click so that filterDialog and filterForm exist before a test
     * reads their fields.
     */
    private static void openFilter(OrdersFragment fragment) {
        fragment.binding.filterButton.performClick();
        idle(500);
    }

    /** Chooses the value of a list field of the open filter dialog by its key (after the field's title). */
    private static void choose(OrdersFragment fragment, String label, String key) {
        ((Spinner) fragment.filterForm.fieldViews.get(label)).setSelection(1 + fragment.searchFilters.getSortedFilterItems()
                .stream().filter(f -> f.getLabel().equals(label)).findFirst().get().getLovKeys().indexOf(key));
    }

    @Test
    public void theListShowsTheServersOrdersNewestFirst() {
        // The expected order follows the second seed argument upwards, as days ago: 12 at 2, 13 at
        // 5, 11 at 10, then 900, which the trailing comment puts at 27 days.
        seed(11, 10, 1, 2);
        seed(12, 2, 0, 1);
        seed(13, 5, 1, 1);
        OrdersFragment fragment = openOrders();
        assertEquals("orders", FragmentNavigator.getInstance().getCurrentTag());
        assertEquals(Arrays.asList(12, 13, 11, 900), ids(fragment)); // and the stand-in's seeded order, 27 days old
        assertEquals(4, fragment.adapter.getItemCount());
    }

    @Test
    public void savingTheFilterReloadsTheListWithTheFilteredOrders() {
        seed(11, 10, 1, 2);
        seed(12, 2, 0, 1);
        seed(13, 5, 1, 1);
        OrdersFragment fragment = openOrders();
        openFilter(fragment);
        // Only orders seeded with 1 as the third argument are kept: 12 (seeded with 0) is dropped,
        // while 13, 11 and 900 keep their newest-first order.
        choose(fragment, "isPurchase", "1");
        fragment.filterDialog.findViewById(R.id.textView_save).performClick();
        awaitList(fragment);
        assertEquals(Arrays.asList(13, 11, 900), ids(fragment));
    }

    @Test
    public void aDateRangeAndAStatusReachTheServer() {
        seed(11, 40, 1, 2);
        seed(12, 20, 1, 1);
        seed(13, 10, 1, 2);
        seed(14, 2, 1, 2);
        OrdersFragment fragment = openOrders();
        openFilter(fragment);
        ((EditText) fragment.filterForm.fieldViews.get("startDate")).setText(daysAgo(45));
        ((EditText) fragment.filterForm.fieldViews.get("endDate")).setText(daysAgo(5));
        choose(fragment, "foStatusId", "2");
        fragment.filterDialog.findViewById(R.id.textView_save).performClick();
        awaitList(fragment);
        // Traced: the range from 45 to 5 days ago drops 14 (2 days old), and the status choice
        // drops 12, the only one with a fourth seed argument other than 2. That leaves 13 at 10
        // days, 900 at 27 and 11 at 40, newest first.
        assertEquals(Arrays.asList(13, 900, 11), ids(fragment));
    }

    @Test
    public void resetClearsTheFilterAndReloadsTheLastThirtyDays() {
        seed(11, 10, 1, 2);
        seed(12, 2, 0, 1);
        OrdersFragment fragment = openOrders();
        openFilter(fragment);
        choose(fragment, "isPurchase", "1");
        fragment.filterDialog.findViewById(R.id.textView_save).performClick();
        awaitList(fragment);
        assertEquals(Arrays.asList(11, 900), ids(fragment));

        // Reset must both reload and clear the saved filter. Order 12, which the purchase filter
        // hid, comes back, and the form data saved under OrdersFragmentLastFormData still holds a
        // startDate but no isPurchase.
        fragment.binding.resetFilterButton.performClick();
        awaitList(fragment);
        assertEquals(Arrays.asList(12, 11, 900), ids(fragment));
        Map<String, String> saved = Preferences.load("OrdersFragmentLastFormData");
        assertNull(saved.get("isPurchase"));
        assertTrue(saved.containsKey("startDate"));
    }

    @Test
    public void aFromAmountAboveTheToAmountIsFlaggedAndTheDialogStaysOpen() {
        seed(11, 10, 1, 2);
        OrdersFragment fragment = openOrders();
        openFilter(fragment);
        ((EditText) fragment.filterForm.fieldViews.get("fromAmount")).setText("1,500");
        ((EditText) fragment.filterForm.fieldViews.get("toAmount")).setText("900");
        // The from amount is written with a grouping comma, so it reads as 1500, which is above
        // 900; saving must refuse it and leave the dialog showing.
        fragment.filterDialog.findViewById(R.id.textView_save).performClick();
        idle(500);
        assertTrue(fragment.filterDialog.isShowing());
        assertEquals(View.VISIBLE, fragment.filterForm.fieldViews.get("fromAmount-comment").getVisibility());
        // Boolean.TRUE.equals treats a null mLoading as not loading, so this fails only if a
        // reload was started.
        assertFalse(Boolean.TRUE.equals(fragment.binding.mLoading));
    }

    /** The draft's panel opened by the first load, its delete button, and a code asked for: the code's field. */
    private static EditText askDeleteCode(OrdersFragment fragment, int draft) {
        // The first load opens the draft's detail panel by itself, so the helper waits for
        // selectedOrder instead of tapping a row, then checks that it is the draft asked for.
        waitFor(() -> fragment.selectedOrder != null);
        assertEquals(draft, fragment.selectedOrder.getFundOrderId());
        assertEquals(View.VISIBLE, fragment.binding.detailPanel.getVisibility());
        fragment.binding.revokeButton.performClick();
        idle(300);
        fragment.bottomSheet.findViewById(R.id.button_receiveVerifyCode).performClick();
        // The code is read back from the server's record under the remove key, which exists only
        // once the sheet's code request has been handled.
        waitFor(() -> server.state().lastCode("remove:0012345678") != null);
        return fragment.bottomSheet.findViewById(R.id.editText_revokeCancelVerifyCode);
    }

    /**
     * Searches the serialized orders list for the id followed by a comma, so 2 does not match 21
     * ("fundOrderId":2, against "fundOrderId":21,). It finds only an id that has another property
     * after it.
     */
    private static boolean onServer(int id) {
        return server.state().list("orders").toString().contains("\"fundOrderId\":" + id + ",");
    }

    @Test
    public void aDraftIsDeletedWithTheCodeSentForItAndLeavesTheList() {
        seed(21, 1, 1, OrderDetails.DRAFT_STATUSE_ID);
        seed(22, 3, 1, 1);
        OrdersFragment fragment = openOrders();
        askDeleteCode(fragment, 21).setText(server.state().lastCode("remove:0012345678"));
        fragment.bottomSheet.findViewById(R.id.button_nextStep).performClick();
        // Waits on the list itself, because the delete reply and the reload both arrive
        // asynchronously; the list must settle as 22 then 900.
        waitFor(() -> ids(fragment).equals(Arrays.asList(22, 900)));
        assertFalse(onServer(21));
        assertEquals(View.VISIBLE, fragment.binding.listPanel.getVisibility());
    }

    @Test
    public void aShortOrWrongCodeDeletesNothing() {
        seed(23, 1, 1, OrderDetails.DRAFT_STATUSE_ID);
        OrdersFragment fragment = openOrders();
        EditText code = askDeleteCode(fragment, 23);
        // The sheet stops a two-digit code and stays showing.
        code.setText("12");
        fragment.bottomSheet.findViewById(R.id.button_nextStep).performClick();
        assertTrue(fragment.bottomSheet.isShowing());
        code.setText("123");
        fragment.bottomSheet.findViewById(R.id.button_nextStep).performClick();
        // After the second attempt the test only waits a second and a half and checks that 23 is
        // still among the server's orders.
        idle(1500);
        assertTrue(onServer(23));
    }

    @Test
    public void tappingAnOrderOpensItsDetails() {
        // seed returns the stored JSON order, so bank account 61 is added to it directly; the
        // details screen resolves that id to the bank name checked below.
        seed(31, 2, 0, 2).addProperty("bankAccountId", 61);
        OrdersFragment fragment = openOrders();
        // Position 0 is order 31, which is seeded 2 days old and so is newer than 900.
        fragment.binding.ordersList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(500);
        OrderDetailsFragment details = (OrderDetailsFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.container);
        assertEquals("revoke", details.binding.textViewOrderType.getText().toString());
        assertEquals("status 2", details.binding.textViewStatus.getText().toString());
        assertEquals("7031", details.binding.licenseNumberText.getText().toString());
        // a revoke order pays to one of the customer's bank accounts
        waitFor(() -> "Sample Bank - 1234567890".equals(details.binding.accountText.getText().toString()));
    }
}
