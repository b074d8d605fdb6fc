/*
 * Opens the periodic profits list through FragmentNavigator and checks the two payments the server
 * returns for the demo customer. It then sends a refresh from a background thread and opens the
 * second item's details to check the bound values. The figures follow from the comment: 100 units
 * at 240 is 24,000 and at 250 is 25,000, and the second item's running total is 24,000 plus
 * 25,000, or 49,000.
 */
package com.rh.fund.sections.periodic_profits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fundserver.FundState;
import unnamed.FragmentNavigator;

/** The periodic profits list and its details, from MainActivity after a login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicProfitFragmentTest extends LoggedInAgainstStandIn {
    @Test
    public void theProfitsPaidPerPeriodComeFromTheServerAndAnItemOpensItsDetails() throws InterruptedException {
        FragmentNavigator.getInstance().go("periodic.profit");
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof PeriodicProfitFragment);
        PeriodicProfitFragment profits = (PeriodicProfitFragment) FragmentNavigator.getInstance().getCurrentFragment();
        waitFor(() -> profits.adapter.getItemCount() == 2);
        // The demo customer holds 100 units from 25 days ago: 240 and 250 rials a unit were paid 20 and 5 days ago.
        assertEquals(FundState.daysAgo(20), profits.profitsList.get(0).getAppliedProfitDate());
        assertEquals(24000, profits.profitsList.get(0).getProfitAmount());
        assertEquals(49000, profits.profitsList.get(1).getTotalProfitAmount());

        // The test waits for the view holder because RecyclerView binds rows only after layout.
        waitFor(() -> profits.binding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        // a notification from a background thread refreshes the shown list on the UI thread
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // An exception on the notifier thread would not fail the test by itself, so the handler
        // stores it. join makes sure the thread has finished before thrown is read.
        Thread notifier = new Thread(() -> profits.update(AssetManager.getInstance(), "refresh"));
        notifier.setUncaughtExceptionHandler((thread, e) -> thrown.set(e));
        notifier.start();
        notifier.join();
        assertNull(thrown.get());
        // Gives the refresh posted to the UI thread time to run before the row is clicked.
        idle(100);
        profits.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(500);
        PeriodicProfitDetailsFragment details = (PeriodicProfitDetailsFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // The details fragment must be bound to the very object in the list's second entry, which
        // assertSame checks by identity.
        assertSame(profits.profitsList.get(1), details.binding.mCustomerProfits);
        assertEquals(FundState.daysAgo(5), details.binding.dateText.getText().toString());
        assertEquals("100", details.binding.unitsText.getText().toString());
        assertEquals("25,000", details.binding.amountText.getText().toString());
        assertEquals("49,000", details.binding.valueText.getText().toString());
    }
}
