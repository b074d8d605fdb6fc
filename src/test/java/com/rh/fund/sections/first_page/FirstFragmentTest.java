package com.rh.fund.sections.first_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rh.fund.LoggedInAgainstStandIn;
import com.rh.fund.managers.AlarmsManager;
import com.rh.fund.network.model.rect_chart.RectChartData;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.model.XYSeries;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import fundserver.FundServer;
import unnamed.CalendarConverter;
import unnamed.FragmentNavigator;
import unnamed.PersianDate2;
import unnamed.PurchaseCallback;
import unnamed.RestErrorParser;

/** The home screen, from MainActivity after a login against the stand-in server. */
public class FirstFragmentTest extends LoggedInAgainstStandIn {
    private static FundServer seeded;

    /** NAV history and licensed orders of the demo customer (100 units since 1403), dated days before the app's today. */
    @Before
    public void seedNavAndOrders() {
        if (seeded == server)
            return;
        seeded = server;
        synchronized (server.state()) {
            JsonObject fund = server.state().array("funds").get(0).getAsJsonObject();
            JsonArray navs = new JsonArray();
            for (int[] r : new int[][]{{0, 30500, 30000, 30200}, {8, 30100, 29700, 29900}, {40, 29000, 28600, 28800},
                    {75, 28000, 27600, 27800}, {150, 26000, 25600, 25800}}) {
                JsonObject n = new JsonObject();
                n.addProperty("calcDate", daysAgo(r[0]));
                n.addProperty("purchaseNav", r[1]);
                n.addProperty("saleNav", r[2]);
                n.addProperty("statisticNav", r[3]);
                navs.add(n);
            }
            navs.addAll(fund.getAsJsonArray("nav"));
            fund.add("nav", navs);
            server.state().list("orders").add(order(7001, 1, 50, 20));
            server.state().list("orders").add(order(7002, 0, 30, 5));
        }
    }

    private String daysAgo(int days) {
        PersianDate2 date = CalendarConverter.today(controller.get());
        date.addDays(-days);
        return date.toString();
    }

    private JsonObject order(int id, int isPurchase, int units, int licensedDaysAgo) {
        JsonObject o = new JsonObject();
        o.addProperty("fundOrderId", id);
        o.addProperty("customerId", 501);
        o.addProperty("branchId", 1);
        o.addProperty("isPurchase", isPurchase);
        o.addProperty("fundUnit", units);
        o.addProperty("foStatusId", 2);
        o.addProperty("orderDate", daysAgo(licensedDaysAgo + 2));
        o.addProperty("licenseDate", daysAgo(licensedDaysAgo));
        return o;
    }

    private FirstFragment openHome() {
        FragmentNavigator.getInstance().go("home");
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof FirstFragment);
        FirstFragment home = (FirstFragment) FragmentNavigator.getInstance().getCurrentFragment();
        waitFor(() -> home.navInfoLayout.inflated && points(home.navInfoLayout.statisticSeries).size() == 4);
        settle();
        return home;
    }

    /** Lets the replies of requests still in flight (home asks for some twice) land. */
    private static void settle() {
        for (int i = 0; i < 8; i++) {
            idle(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static List<String> points(XYSeries series) {
        List<String> points = new ArrayList<>();
        for (int i = 0; series != null && i < series.getItemCount(); i++)
            points.add((int) series.getX(i) + "=" + (long) series.getY(i));
        return points;
    }

    @Test
    public void navChartPlotsTheServersHistoryForTheChosenIntervalAndTogglesSeries() {
        NavInfoLayout nav = openHome().navInfoLayout;
        // 90 days back: x is 90 less the days since the NAV's date, oldest first.
        assertEquals("[15=27800, 50=28800, 82=29900, 90=30200]", points(nav.statisticSeries).toString());
        assertEquals("[15=27600, 50=28600, 82=29700, 90=30000]", points(nav.saleSeries).toString());
        assertEquals("[15=28000, 50=29000, 82=30100, 90=30500]", points(nav.purchaseSeries).toString());

        FirstFragment home = (FirstFragment) FragmentNavigator.getInstance().getCurrentFragment();
        home.binding.textPrice.performClick(); // the one-month chip
        waitFor(() -> points(nav.purchaseSeries).size() == 2);
        assertEquals(30, nav.getInterval());
        assertEquals("[22=30100, 30=30500]", points(nav.purchaseSeries).toString());
        waitFor(() -> points(home.customerAssetsLayout.series).size() == 2);

        nav.checkRevokeLayout.performClick();
        assertEquals(0, nav.saleSeries.getItemCount());
        assertEquals(View.INVISIBLE, nav.checkRevokeView.getVisibility());
        nav.checkStatisticLayout.performClick();
        nav.checkPurchaseLayout.performClick();
        assertEquals(0, nav.statisticSeries.getItemCount() + nav.purchaseSeries.getItemCount());
        nav.checkRevokeLayout.performClick();
        assertEquals("[22=29700, 30=30000]", points(nav.saleSeries).toString());

        home.getView().findViewById(com.rh.fund.R.id.textView1Year).performClick(); // its month labels cross a year end
        assertEquals(365, nav.getInterval());
        waitFor(() -> points(nav.saleSeries).contains("215=25600"));
    }

    @Test
    public void assetsAndRemainsComeFromTheCustomersLicensedOrders() {
        FirstFragment home = openHome();
        // 100 units before the window, +50 licensed 20 days ago, -30 five days ago; NAV 30000 / 30500 today.
        assertEquals(RestErrorParser.formatNumber("120") + " \u0648\u0627\u062d\u062f", home.binding.textDescription.getText().toString());
        assertEquals(RestErrorParser.formatNumber("3600000") + " \u0631\u06cc\u0627\u0644", home.binding.textHint.getText().toString());
        assertEquals(RestErrorParser.formatNumber("30000") + " \u0631\u06cc\u0627\u0644", home.binding.textName.getText().toString());
        assertEquals(RestErrorParser.formatNumber("30500") + " \u0631\u06cc\u0627\u0644", home.binding.textCode.getText().toString());
        // Units held on each NAV day times that day's revoke NAV.
        waitFor(() -> points(home.customerAssetsLayout.series).size() == 4);
        assertEquals("[15=2760000, 50=2860000, 82=4455000, 90=3600000]", points(home.customerAssetsLayout.series).toString());
        // Remains bars: days since the window's start, units after each licence; the units before it start the chart.
        NavInfoLayout nav = home.navInfoLayout;
        assertEquals(100f, nav.rectChartView.getInitialValue(), 0f);
        assertEquals(2, nav.rectChartView.getChartItems().size());
        assertEquals(70f, nav.rectChartView.getChartItems().get(0).getPosition(), 0f);
        assertEquals(150f, nav.rectChartView.getChartItems().get(0).getValue(), 0f);
        assertEquals(85f, nav.rectChartView.getChartItems().get(1).getPosition(), 0f);
        assertEquals(120f, nav.rectChartView.getChartItems().get(1).getValue(), 0f);
    }

    @Test
    public void bannersRotateWithTheIndicator() {
        FirstFragment home = openHome();
        waitFor(() -> home.binding.bannerRotation.adapter != null);
        assertEquals(2, home.binding.bannerRotation.adapter.getCount());
        assertEquals(2, home.binding.bannerRotation.indicator.getChildCount());
        waitFor(() -> home.binding.bannerRotation.viewPager.getCurrentItem() == 1);
    }

    @Test
    public void cardsOpenPurchaseAndRevoke() {
        openHome().binding.layoutMain.performClick();
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof PurchaseCallback);
        assertEquals(PurchaseCallback.MODE_PURCHASE, ((PurchaseCallback) FragmentNavigator.getInstance().getCurrentFragment()).getMode());
        assertEquals("save.order.sodor", FragmentNavigator.getInstance().getCurrentTag());

        openHome().binding.layoutOverlay.performClick();
        waitFor(() -> "save.order.ebtal".equals(FragmentNavigator.getInstance().getCurrentTag()));
    }

    @Test
    public void aTappedBarShowsItsUnitsUntilTheTimerHidesThemAndTheRefreshAlarmIsSet() {
        FirstFragment home = openHome();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getActivity().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmsManager.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 29 * 60_000L);

        NavInfoLayout nav = home.navInfoLayout;
        waitFor(() -> nav.rectChartView.chartBody != null && nav.rectChartView.chartBody.getChildCount() == 3);
        nav.rectChartView.chartBody.getChildAt(2).performClick(); // the bar of the revoke, after the spacer
        assertEquals(View.VISIBLE, nav.itemInfoCard.getVisibility());
        assertEquals(RestErrorParser.formatNumber(120), nav.unitCountView.getText().toString());
        assertEquals(RestErrorParser.formatNumber(30), nav.transactionCountView.getText().toString());
        assertEquals(RestErrorParser.formatNumber("3564000"), nav.assetView.getText().toString()); // at the NAV of 8 days ago
        idle(2500);
        assertEquals(View.GONE, nav.itemInfoCard.getVisibility());
    }

    @Test
    public void goingHomeAgainKeepsTheScreenShown() {
        // After a login both MainActivity and the login screen go home.
        FirstFragment home = openHome();
        FragmentNavigator.getInstance().go("home");
        idle(500);
        assertSame(home, FragmentNavigator.getInstance().getCurrentFragment());
        assertTrue(home.isAdded());
    }

    @Test
    public void remainsArrivingBeforeTheLayoutIsInflatedAreDropped() {
        NavInfoLayout early = new NavInfoLayout(controller.get());
        early.showRectChart(new RectChartData(new ArrayList<>()));
        assertEquals(null, early.rectChartView);
        com.rh.fund.managers.AssetManager.getInstance().deleteObserver(early);
    }
}
