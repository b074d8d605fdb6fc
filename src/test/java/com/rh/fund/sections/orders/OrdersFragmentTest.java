package com.rh.fund.sections.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.order.OrderDetails;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.rest.ApiClient;
import com.rh.fund.network.rest.RestConnectionManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fundserver.FundServer;
import unnamed.CalendarConverter;
import unnamed.FragmentNavigator;
import unnamed.PersianDate2;
import unnamed.Preferences;
import unnamed.SplashFragments;

/** The orders list (reports menu, "orders") against the fund server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersFragmentTest {
    private FundServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new FundServer().start(0);
        System.setProperty("fund.base.url", server.url());
        ApiClient.builder.baseUrl(server.url());
        ApiClient.apiInterface = null;
        RestConnectionManager.instance = null;
        // The application made NetworkManager before this test pointed the client at the stand-in.
        RestConnectionManager.getInstance().addObserver(NetworkManager.getInstance());
        Preferences.store("OrdersFragmentLastFormData", null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(SplashFragments.SPLASH_MILLIS + 600);
        // As a real login does: the server's session token becomes the login info and auth token.
        JsonObject me = server.state().findCustomer("demo", "11049");
        LoginInfo info = new LoginInfo();
        info.customerId = me.get("customerId").getAsInt();
        info.authToken = server.state().openSession(me);
        info.nationalCode = me.get("nationalCode").getAsString();
        AccountManager.getInstance().setLoginInfo(info);
        AccountManager.getInstance().saveAuthToken(info.authToken);
        ApiClient.addAuthorizationHeader(info.authToken);
        AccountManager.getInstance().setLoggedIn();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        AccountManager.getInstance().setOffline();
        server.shutdown();
    }

    /** Orders of the demo customer, dated days before the app's today (the list's default window is 30 days). */
    private void seed(int id, int daysAgo, int isPurchase, int status) {
        PersianDate2 date = new PersianDate2(controller.get(), CalendarConverter.today(controller.get()));
        date.addDays(-daysAgo);
        JsonObject o = new JsonObject();
        o.addProperty("fundOrderId", id);
        o.addProperty("fundOrderNumber", String.valueOf(id));
        o.addProperty("customerId", 501);
        o.addProperty("branchId", 1);
        o.addProperty("fundId", 1);
        o.addProperty("isPurchase", isPurchase);
        o.addProperty("orderDate", date.toString());
        o.addProperty("orderAmount", 1000000L * id);
        o.addProperty("fundUnit", 10);
        o.addProperty("foStatusId", status);
        o.addProperty("orderPaymentTypeId", 1);
        server.state().list("orders").add(o);
    }

    private OrdersFragment openOrders() {
        FragmentNavigator.getInstance().go("reports");
        idle(1000);
        controller.get().findViewById(R.id.rl_orders).performClick();
        return (OrdersFragment) awaitList();
    }

    private Object awaitList() {
        for (int i = 0; i < 50; i++) {
            idle(200);
            Object f = FragmentNavigator.getInstance().getCurrentFragment();
            if (f instanceof OrdersFragment && !Boolean.TRUE.equals(((OrdersFragment) f).binding.mLoading))
                return f;
        }
        return FragmentNavigator.getInstance().getCurrentFragment();
    }

    private static List<Integer> ids(OrdersFragment fragment) {
        List<Integer> ids = new ArrayList<>();
        for (OrderDetails o : fragment.orders)
            ids.add(o.getFundOrderId());
        return ids;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theListShowsTheServersOrdersNewestFirst() {
        seed(11, 10, 1, 2);
        seed(12, 2, 0, 1);
        seed(13, 5, 1, 1);
        OrdersFragment fragment = openOrders();
        assertEquals("orders", FragmentNavigator.getInstance().getCurrentTag());
        assertEquals(Arrays.asList(12, 13, 11), ids(fragment));
        assertEquals(3, fragment.adapter.getItemCount());
    }

    @Test
    public void savingTheFilterReloadsTheListWithTheFilteredOrders() {
        seed(11, 10, 1, 2);
        seed(12, 2, 0, 1);
        seed(13, 5, 1, 1);
        OrdersFragment fragment = openOrders();
        fragment.binding.filterButton.performClick();
        idle(500);
        Spinner type = (Spinner) fragment.filterForm.fieldViews.get("isPurchase");
        type.setSelection(1 + fragment.searchFilters.getSortedFilterItems().stream()
                .filter(f -> f.getLabel().equals("isPurchase")).findFirst().get().getLovKeys().indexOf("1"));
        fragment.filterDialog.findViewById(R.id.textView_save).performClick();
        awaitList();
        assertEquals(Arrays.asList(13, 11), ids(fragment));
    }
}
