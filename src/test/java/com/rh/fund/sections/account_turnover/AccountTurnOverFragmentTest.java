package com.rh.fund.sections.account_turnover;

import static fundserver.FundState.daysAgo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CalendarConverter;
import unnamed.FragmentNavigator;
import unnamed.PersianDate2;
import unnamed.Preferences;

/** The account turnover screen, from MainActivity after a login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTurnOverFragmentTest extends LoggedInAgainstStandIn {
    private AccountTurnOverFragment open() {
        // Clears the saved form data, so the screen opens with its default range and not a filter
        // left by an earlier test.
        Preferences.store("TurnoverLastFormData", null);
        FragmentNavigator.getInstance().go("account.turnover");
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof AccountTurnOverFragment);
        AccountTurnOverFragment turnover = (AccountTurnOverFragment) FragmentNavigator.getInstance().getCurrentFragment();
        // The default range is the last 30 days: it holds the licence of the stand-in's seeded order (25 days ago).
        waitFor(() -> turnover.details.size() == 1);
        return turnover;
    }

    /** Opens the filter dialog, types the range, picks the balance type (null: none) and saves. */
    private void filter(AccountTurnOverFragment turnover, String start, String end, String statusId) {
        // The left header image opens the filter dialog; the idle lets the dialog show before its
        // fields are used.
        turnover.binding.imageLeft.performClick();
        idle(300);
        ((EditText) turnover.filterForm.fieldViews.get("startDate")).setText(start);
        ((EditText) turnover.filterForm.fieldViews.get("endDate")).setText(end);
        Spinner status = (Spinner) turnover.filterForm.fieldViews.get("statusId");
        // Spinner position 0 is the empty choice, so a balance type key maps to 1 plus its index
        // in the LOV keys. For example, with keys ["1", "2"], "2" selects position 2, and null
        // selects 0.
        status.setSelection(statusId == null ? 0 : 1 + turnover.acceptableFilters.getFilterItem("statusId").getLovKeys().indexOf(statusId));
        // Save validates the form; on success it closes the dialog and fetches again.
        turnover.filterDialog.findViewById(R.id.textView_save).performClick();
    }

    @Test
    public void statementLinesComeFromTheServerFilteredByTheDateRange() {
        AccountTurnOverFragment turnover = open();
        // The single line is the seeded order's 2,010,000 credit, and the balance equals it.
        assertEquals(2010000L, turnover.details.get(0).getCreditAmount());
        assertEquals(2010000L, turnover.details.get(0).getBalance());

        // Moving the start to 20 days ago leaves out the line from 25 days ago. fetchWithQuery
        // reloads without going through the dialog.
        turnover.formData.put("startDate", daysAgo(20));
        AssetManager.getInstance().fetchWithQuery(turnover.formData);
        waitFor(() -> turnover.details.isEmpty());
    }

    @Test
    public void theFilterDialogFiltersByDateAndBalanceTypeAndResetRestoresTheLast30Days() {
        AccountTurnOverFragment turnover = open();
        // Balance type "2" leaves nothing and hides the list (GONE); type "1" brings the line
        // back; a 20-day range drops it again.
        filter(turnover, daysAgo(60), daysAgo(0), "2");
        waitFor(() -> turnover.details.isEmpty() && turnover.binding.recyclerView.getVisibility() == View.GONE);
        assertFalse(turnover.filterDialog.isShowing());

        filter(turnover, daysAgo(60), daysAgo(0), "1");
        waitFor(() -> turnover.details.size() == 1);

        filter(turnover, daysAgo(20), daysAgo(0), null);
        waitFor(() -> turnover.details.isEmpty());

        // The right header image resets the filter: the start date becomes today minus 30 days as
        // a Persian date string, and statusId is removed.
        turnover.binding.imageRight.performClick();
        PersianDate2 start = new PersianDate2(turnover.getContext(), CalendarConverter.today(turnover.getContext()));
        start.addDays(-30);
        assertEquals(start.toString(), turnover.formData.get("startDate"));
        assertFalse(turnover.formData.containsKey("statusId"));
        waitFor(() -> turnover.details.size() == 1);
    }

    @Test
    public void theFilterNeedsBothDatesAndAnOrderedBalanceRange() {
        AccountTurnOverFragment turnover = open();
        // An empty start date keeps the dialog open and writes please_enter_start_date into that
        // field's "-comment" view.
        filter(turnover, "", "1403/12/29", null);
        assertTrue(turnover.filterDialog.isShowing());
        assertEquals(turnover.getString(R.string.please_enter_start_date),
                ((TextView) turnover.filterForm.fieldViews.get("startDate-comment")).getText().toString());

        ((EditText) turnover.filterForm.fieldViews.get("startDate")).setText("1403/01/01");
        ((EditText) turnover.filterForm.fieldViews.get("remainFrom")).setText("5000");
        ((EditText) turnover.filterForm.fieldViews.get("remainTo")).setText("100");
        // A balance range from 5000 down to 100 is out of order, so the dialog stays open with
        // error_quantity under remainFrom.
        turnover.filterDialog.findViewById(R.id.textView_save).performClick();
        assertTrue(turnover.filterDialog.isShowing());
        assertEquals(turnover.getString(R.string.error_quantity),
                ((TextView) turnover.filterForm.fieldViews.get("remainFrom-comment")).getText().toString());
    }

    @Test
    public void aLineOpensItsDetails() {
        AccountTurnOverFragment turnover = open();
        // The RecyclerView binds its row only after a layout pass, so the test waits for a view
        // holder at position 0.
        waitFor(() -> turnover.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        turnover.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(500);
        // The click replaces the turnover screen in R.id.container with TurnoverDetailsFragment,
        // which holds the very line object that was clicked.
        TurnoverDetailsFragment details = (TurnoverDetailsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertSame(turnover.details.get(0), details.turnoverDetails);
        assertEquals("order 900", details.binding.firstTextView.getText().toString());
        assertEquals(turnover.details.get(0).getTransactionDate(), details.binding.secondTextView.getText().toString());
        // Both amounts show with thousands separators: 2010000 becomes "2,010,000".
        assertEquals("2,010,000", details.binding.sixthTextView.getText().toString());
        assertEquals("2,010,000", details.binding.seventhTextView.getText().toString());
    }
}
