package com.rh.fund.sections.orders;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import unnamed.CalendarConverter;
import unnamed.FragmentNavigator;
import unnamed.PersianDate2;
import unnamed.Preferences;

/** The orders screens' tests: orders seeded on the stand-in for one test each, opened from the reports menu. */
public abstract class OrdersAgainstStandIn extends LoggedInAgainstStandIn {
    private JsonArray before;

    @Before
    public void keepOrders() {
        Preferences.store("OrdersFragmentLastFormData", null);
        before = server.state().list("orders").deepCopy();
    }

    @After
    public void restoreOrders() {
        if (before == null)
            return;
        JsonArray orders = server.state().list("orders");
        while (orders.size() > 0)
            orders.remove(0);
        orders.addAll(before);
        Preferences.store("OrdersFragmentLastFormData", null);
    }

    /** The app's date days before its today. */
    protected static String daysAgo(int days) {
        Context app = RuntimeEnvironment.getApplication();
        PersianDate2 date = new PersianDate2(app, CalendarConverter.today(app));
        date.addDays(-days);
        return date.toString();
    }

    /** An order of the demo customer, dated days before the app's today (the list's default window is 30 days). */
    protected static JsonObject seed(int id, int daysAgo, int isPurchase, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("fundOrderId", id);
        o.addProperty("fundOrderNumber", String.valueOf(id));
        o.addProperty("customerId", 501);
        o.addProperty("branchId", 1);
        o.addProperty("fundId", 1);
        o.addProperty("isPurchase", isPurchase);
        o.addProperty("orderTypeName", isPurchase == 1 ? "purchase" : "revoke");
        o.addProperty("orderDate", daysAgo(daysAgo));
        o.addProperty("orderAmount", 201000L * id);
        o.addProperty("unitPrice", 20100);
        o.addProperty("fundUnit", 10 * id);
        o.addProperty("foStatusId", status);
        o.addProperty("foStatusName", "status " + status);
        if (status > 1)
            o.addProperty("licenseNumber", String.valueOf(7000 + id));
        o.addProperty("orderPaymentTypeId", 1);
        server.state().list("orders").add(o);
        return o;
    }

    /** The orders screen, once the server's list (with at least one order) has arrived. */
    protected static OrdersFragment openOrders() {
        FragmentNavigator.getInstance().go("reports");
        idle(1000);
        FragmentNavigator.getInstance().getCurrentFragment().getView().findViewById(R.id.rl_orders).performClick();
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof OrdersFragment
                && !((OrdersFragment) FragmentNavigator.getInstance().getCurrentFragment()).orders.isEmpty());
        idle(300);
        return (OrdersFragment) FragmentNavigator.getInstance().getCurrentFragment();
    }

    /** After a save or a reset (which show loading): the reloaded list. */
    protected static void awaitList(OrdersFragment fragment) {
        waitFor(() -> !Boolean.TRUE.equals(fragment.binding.mLoading));
    }
}
