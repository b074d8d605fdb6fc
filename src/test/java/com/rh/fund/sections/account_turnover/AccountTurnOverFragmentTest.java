package com.rh.fund.sections.account_turnover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.rh.fund.MainActivity;
import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.Captcha;
import com.rh.fund.network.model.account.UserCredential;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.rest.ApiClient;
import com.rh.fund.network.rest.ApiInterface;
import com.rh.fund.network.rest.RestConnectionManager;

import java.time.Duration;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fundserver.FundServer;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.LoggedInAgainstStandIn;

import unnamed.FragmentNavigator;
import unnamed.SplashFragments;

/** The account turnover screen, from MainActivity after a login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTurnOverFragmentTest extends LoggedInAgainstStandIn {
    @Test
    public void statementLinesComeFromTheServerFilteredByTheDateRange() {
        FragmentNavigator.getInstance().go("account.turnover");
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof AccountTurnOverFragment);
        AccountTurnOverFragment turnover = (AccountTurnOverFragment) FragmentNavigator.getInstance().getCurrentFragment();
        // The default range is the last 30 days: the stand-in's only licensed order is older.
        int[] rounds = {0};
        waitFor(() -> ++rounds[0] > 20);
        assertEquals(0, turnover.details.size());

        turnover.formData.put("startDate", "1403/01/01");
        turnover.formData.put("endDate", "1403/12/29");
        AssetManager.getInstance().fetchWithQuery(turnover.formData);
        waitFor(() -> turnover.details.size() == 1);
        assertEquals(2010000L, turnover.details.get(0).getCreditAmount());

        turnover.formData.put("startDate", "1403/07/01");
        AssetManager.getInstance().fetchWithQuery(turnover.formData);
        waitFor(() -> turnover.details.isEmpty());
    }
}
