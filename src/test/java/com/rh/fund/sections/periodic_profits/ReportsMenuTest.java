/*
 * Checks that each row of the reports menu opens its screen under the expected navigator tag. The
 * helper goes back to the reports tab on every call, clicks the row and returns the fragment now
 * in the container.
 */
package com.rh.fund.sections.periodic_profits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.R;
import com.rh.fund.sections.account_turnover.AccountTurnOverFragment;
import com.rh.fund.sections.licenses.LicenseFragment;
import com.rh.fund.sections.orders.OrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentNavigator;

/** The reports tab's menu, from MainActivity after a login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReportsMenuTest extends LoggedInAgainstStandIn {
    /**
     * Going to reports on each call lets the four rows be checked one after another. The
     * half-second idles let the navigation and the click finish before the tag and the container
     * are read.
     */
    private Fragment openFromReports(int row, String tag) {
        FragmentNavigator.getInstance().go("reports");
        idle(500);
        controller.get().findViewById(row).performClick();
        idle(500);
        assertEquals(tag, FragmentNavigator.getInstance().getCurrentTag());
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theMenuOpensOrdersPeriodicProfitsAccountTurnoverAndLicences() {
        assertTrue(openFromReports(R.id.rl_orders, "orders") instanceof OrdersFragment);
        assertTrue(openFromReports(R.id.rl_periodicProfit, "periodic.profit") instanceof PeriodicProfitFragment);
        assertTrue(openFromReports(R.id.rl_accountTurnOver, "account.turnover") instanceof AccountTurnOverFragment);
        assertTrue(openFromReports(R.id.rl_license, "license") instanceof LicenseFragment);
    }
}
