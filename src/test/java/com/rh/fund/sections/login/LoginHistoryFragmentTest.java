/*
 * Drives the login-history screen end to end: it seeds 60 past logins in the server's state, opens
 * the screen by its navigator tag, and checks the first page, the status text of rows, loading the
 * next page on scroll, pull-to-refresh, and that leaving the screen releases its account-manager
 * observer. The single test runs these steps in order on one fragment instance, so each check
 * relies on the list the earlier step left behind.
 */
package com.rh.fund.sections.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;

import java.lang.reflect.Field;

import org.junit.Test;

import unnamed.FragmentNavigator;
import unnamed.LoginHistoryAdapter;
import unnamed.LoginHistoryFragment;

/** The login history from the fund server's stand-in: first page, more pages on scroll, pull to refresh. */
public class LoginHistoryFragmentTest extends LoggedInAgainstStandIn {

    @Test
    public void listsPastLoginsPagesOnScrollAndRefreshes() throws Exception {
        for (int i = 0; i < 60; i++)
            server.state().list("loginHistory").add(entry("10.0.0." + i, i == 59 ? "1" : "0"));
        FragmentNavigator.getInstance().go("log.in.history");
        LoginHistoryFragment fragment = (LoginHistoryFragment) FragmentNavigator.getInstance().getCurrentFragment();
        // The adapter exists only once the first page has arrived, so its count can be read right
        // after this wait.
        waitFor(() -> fragment.adapter != null);
        // Newest first: the first page holds the 50 newest of 61 logins (the test's own, then 60 more).
        assertEquals(50, fragment.adapter.getItemCount());
        assertEquals("10.0.0.59", fragment.adapter.items.get(0).getIp());

        RecyclerView list = fragment.binding.recyclerView;
        // Rows get view holders only after a layout pass; without it status() would get null from
        // findViewHolderForAdapterPosition.
        layOut(list);
        assertEquals(controller.get().getString(R.string.login_failed), status(list, 0));
        assertEquals(controller.get().getString(R.string.login_successful), status(list, 1));
        // Showing the last row of the 50-row page makes the screen fetch the next page, which
        // holds the remaining 11 rows.
        list.scrollToPosition(49);
        layOut(list);
        waitFor(() -> fragment.adapter.getItemCount() == 61);
        // Index 60 is the oldest login, the test's own, which unlike the seeded "web" rows has the
        // origin mobile.
        assertEquals("mobile", fragment.adapter.items.get(60).getOrigin());

        server.state().list("loginHistory").add(entry("10.0.0.99", "0"));
        SwipeRefreshLayout swipe = fragment.binding.swipeRefresh;
        // SwipeRefreshLayout keeps its listener in the private mListener field with no getter, so
        // reflection fetches the fragment's listener to fire a refresh without a drag gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Setting refreshing first lets the later assertFalse prove that the fragment itself
        // turned the spinner off after reloading.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        LoginHistoryAdapter before = fragment.adapter;
        // A refresh builds a new adapter holding the first page again, so a changed instance marks
        // the reload as done.
        waitFor(() -> fragment.adapter != before);
        assertEquals(50, fragment.adapter.getItemCount());
        assertEquals("10.0.0.99", fragment.adapter.items.get(0).getIp());
        assertFalse(swipe.isRefreshing());

        // the screen, left and opened again, leaves no listener behind on the account manager
        FragmentNavigator.getInstance().go("home");
        idle(500);
        // The baseline is taken after one visit, so one observer left behind per opening would
        // show as a difference after the second visit.
        int listening = AccountManager.getInstance().countObservers();
        FragmentNavigator.getInstance().go("log.in.history");
        idle(500);
        FragmentNavigator.getInstance().go("home");
        idle(500);
        assertEquals(listening, AccountManager.getInstance().countObservers());
    }

    private static String status(RecyclerView list, int position) {
        // Throws a NullPointerException when the position has no bound view holder, so callers lay
        // the list out first.
        return ((LoginHistoryAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position)).binding.statusText.getText().toString();
    }

    private static JsonObject entry(String ip, String status) {
        // Builds one row in the shape of the server's loginHistory list; only ip and loginStatusId
        // vary between rows.
        JsonObject e = new JsonObject();
        e.addProperty("username", "demo");
        e.addProperty("ip", ip);
        e.addProperty("origin", "web");
        e.addProperty("loginDate", "1403/01/01");
        e.addProperty("loginTime", "10:00");
        e.addProperty("loginStatusId", status);
        return e;
    }

    private static void layOut(View view) {
        // Measures and lays out at an exact 1080 by 1920 size so the RecyclerView binds rows for
        // the positions that fit, then idles 100 ms.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        idle(100);
    }
}
