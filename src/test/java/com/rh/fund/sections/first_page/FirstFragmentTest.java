/*
 * Checks the home screen against the data seeded into the fund server's state, after the logged-in
 * setup this class inherits. Most tests start with openHome, which navigates to the home tag and
 * waits until the NAV layout is inflated and holds the full default window of 91 statistic points,
 * then lets late replies land. The helpers points, ends and monthLabels turn chart series and
 * renderer labels into strings, so expected values read as x=y pairs. The tests cover the NAV
 * series and their toggles, the assets and remains charts, banners, card navigation, the refresh
 * alarm and the bar info card.
 */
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
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.achartengine.model.XYSeries;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.CalendarConverter;
import unnamed.FragmentNavigator;
import unnamed.PersianDate2;
import unnamed.PurchaseCallback;
import unnamed.RestErrorParser;

/** The home screen, from MainActivity after a login against the stand-in server. */
public class FirstFragmentTest extends LoggedInAgainstStandIn {
    /**
     * Returns only once the first series reply has filled the default window of 90 days back plus
     * today; a test reading the series before then would see them half filled.
     */
    private FirstFragment openHome() {
        FragmentNavigator.getInstance().go("home");
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof FirstFragment);
        FirstFragment home = (FirstFragment) FragmentNavigator.getInstance().getCurrentFragment();
        waitFor(() -> home.navInfoLayout.inflated && points(home.navInfoLayout.statisticSeries).size() == 91);
        // settle runs after the wait because home asks for some data twice, and the repeated
        // replies should land before the caller asserts.
        settle();
        return home;
    }

    /** Lets the replies of requests still in flight (home asks for some twice) land. */
    private static void settle() {
        // Eight rounds, each advancing the main looper by 100 ms and then sleeping 100 ms of real
        // time, so replies coming from other threads get posted and then run. An interrupt fails
        // the test instead of cutting the wait short.
        for (int i = 0; i < 8; i++) {
            idle(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Formats each point as integer x, then =, then y truncated to a long, for example 0=20030. A
     * null series gives an empty list instead of throwing, so waitFor can poll before the layout
     * has made its series.
     */
    private static List<String> points(XYSeries series) {
        List<String> points = new ArrayList<>();
        for (int i = 0; series != null && i < series.getItemCount(); i++)
            points.add((int) series.getX(i) + "=" + (long) series.getY(i));
        return points;
    }

    /** The first and last points of a series and their count. */
    private static String ends(XYSeries series) {
        // Needs at least one point, since an empty list makes get(0) throw. For the default window
        // it yields "0=20030 .. 90=21420 (91)".
        List<String> points = points(series);
        return points.get(0) + " .. " + points.get(points.size() - 1) + " (" + points.size() + ")";
    }

    /** Each shown month label stands on its month's first day, within the window that ends today. */
    private static List<String> monthLabels(NavInfoLayout nav) {
        List<String> shown = new ArrayList<>();
        // Rebuilds each label's date as today moved by x minus the interval days. So x equal to
        // the interval is today and x 0 is the window's first day. Every key, even one with a
        // blank label, must fall inside the window and on a month's first day. Only non-empty
        // labels are matched to the month name and counted.
        for (Map.Entry<Double, String> label : nav.chartRenderer.getXTextLabels().entrySet()) {
            PersianDate2 day = CalendarConverter.today(nav.getContext());
            day.addDays(label.getKey().intValue() - nav.getInterval());
            assertTrue(label.getKey() <= nav.getInterval());
            assertEquals(1, day.getDay());
            if (!label.getValue().isEmpty()) {
                assertEquals(day.getMonthName(), label.getValue());
                shown.add(label.getValue());
            }
        }
        return shown;
    }

    @Test
    public void navChartPlotsTheSeededDailyHistoryForTheChosenIntervalAndTogglesSeries() {
        NavInfoLayout nav = openHome().navInfoLayout;
        assertEquals(3, monthLabels(nav).size());
        // 90 days back, one NAV a day: x is 90 less the days since the NAV's date, oldest first.
        assertEquals("0=20030 .. 90=21420 (91)", ends(nav.statisticSeries));
        // All three series cover the same 91 days. In the seeded data sale is lowest and purchase
        // highest at both ends.
        assertEquals("0=19960 .. 90=21350 (91)", ends(nav.saleSeries));
        assertEquals("0=20100 .. 90=21500 (91)", ends(nav.purchaseSeries));

        FirstFragment home = (FirstFragment) FragmentNavigator.getInstance().getCurrentFragment();
        home.binding.textPrice.performClick(); // the one-month chip
        // The click refetches the data. Waiting for the purchase series to reach 31 points (30
        // days plus today) shows the new reply has arrived, before the interval is checked.
        waitFor(() -> points(nav.purchaseSeries).size() == 31);
        assertEquals(30, nav.getInterval());
        assertEquals("0=20900 .. 30=21500 (31)", ends(nav.purchaseSeries));
        // The customer assets chart follows the same interval and also drops to 31 points.
        waitFor(() -> points(home.customerAssetsLayout.series).size() == 31);

        // Each check layout toggles its series: unchecking one empties it and hides its marker
        // view. Clicking revoke a second time refills the sale series for the current 30-day
        // window, from 20750 to 21350.
        nav.checkRevokeLayout.performClick();
        assertEquals(0, nav.saleSeries.getItemCount());
        assertEquals(View.INVISIBLE, nav.checkRevokeView.getVisibility());
        nav.checkStatisticLayout.performClick();
        nav.checkPurchaseLayout.performClick();
        assertEquals(0, nav.statisticSeries.getItemCount() + nav.purchaseSeries.getItemCount());
        nav.checkRevokeLayout.performClick();
        assertEquals("0=20750 .. 30=21350 (31)", ends(nav.saleSeries));

        home.getView().findViewById(com.rh.fund.R.id.textView1Year).performClick(); // its month labels cross a year end
        assertEquals(365, nav.getInterval());
        // Waits for 366 points (365 days plus today) before the labels are read. Only four labels
        // carry month names here, and the blank ones are still checked to sit on a month's first
        // day.
        waitFor(() -> points(nav.saleSeries).size() == 366);
        assertEquals(4, monthLabels(nav).size());
    }

    @Test
    public void assetsAndRemainsComeFromTheCustomersLicensedOrders() {
        FirstFragment home = openHome();
        // The seeded purchase of 100 units, licensed 25 days ago; NAV 21350 / 21500 today.
        assertEquals(RestErrorParser.formatNumber("100") + " \u0648\u0627\u062d\u062f", home.binding.textDescription.getText().toString());
        // textHint is the units times today's revoke NAV: 100 x 21350 = 2135000. textName and
        // textCode show today's revoke and purchase NAV.
        assertEquals(RestErrorParser.formatNumber("2135000") + " \u0631\u06cc\u0627\u0644", home.binding.textHint.getText().toString());
        assertEquals(RestErrorParser.formatNumber("21350") + " \u0631\u06cc\u0627\u0644", home.binding.textName.getText().toString());
        assertEquals(RestErrorParser.formatNumber("21500") + " \u0631\u06cc\u0627\u0644", home.binding.textCode.getText().toString());
        // Units held on each NAV day times that day's revoke NAV (20840 on the licence's day).
        waitFor(() -> points(home.customerAssetsLayout.series).size() == 91);
        // x is 90 less the days since the NAV's date, so the licence 25 days ago lands at x 65.
        // Index 64 holds no units, 65 holds 100 x 20840 = 2084000, and 90 holds 100 x 21350 =
        // 2135000.
        List<String> assets = points(home.customerAssetsLayout.series);
        assertEquals(Arrays.asList("64=0", "65=2084000", "90=2135000"), Arrays.asList(assets.get(64), assets.get(65), assets.get(90)));
        // Remains bars: days since the window's start, units after each licence; the units before it start the chart.
        NavInfoLayout nav = home.navInfoLayout;
        // The customer held nothing before the window, so the chart starts at 0. Its single bar
        // sits 90 - 25 = 65 days after the window's start, with 100 units.
        assertEquals(0f, nav.rectChartView.getInitialValue(), 0f);
        assertEquals(1, nav.rectChartView.getChartItems().size());
        assertEquals(65f, nav.rectChartView.getChartItems().get(0).getPosition(), 0f);
        assertEquals(100f, nav.rectChartView.getChartItems().get(0).getValue(), 0f);
    }

    @Test
    public void aYoungFundsOnlyNavFillsTheSummary() {
        JsonObject fund = server.state().array("funds").get(0).getAsJsonObject(); // 11049
        // Keeps the full NAV array so it can be put back, then cuts the fund's NAV list down to
        // its first entry.
        JsonArray all = fund.getAsJsonArray("nav");
        JsonArray latest = new JsonArray();
        latest.add(all.get(0));
        fund.add("nav", latest);
        // The restore sits in finally so later tests see the full history even if the wait below
        // fails.
        try {
            FragmentNavigator.getInstance().go("home");
            waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof FirstFragment);
            FirstFragment home = (FirstFragment) FragmentNavigator.getInstance().getCurrentFragment();
            // With one NAV there is no history to chart, yet the summary must still show the
            // revoke NAV of 21350.
            waitFor(() -> (RestErrorParser.formatNumber("21350") + " \u0631\u06cc\u0627\u0644").equals(home.binding.textName.getText().toString()));
        } finally {
            fund.add("nav", all);
        }
    }

    @Test
    public void bannersRotateWithTheIndicator() {
        FirstFragment home = openHome();
        // Two banners give two indicator dots. Nothing is clicked, so reaching page 1 shows the
        // pager advanced on its own.
        waitFor(() -> home.binding.bannerRotation.adapter != null);
        assertEquals(2, home.binding.bannerRotation.adapter.getCount());
        assertEquals(2, home.binding.bannerRotation.indicator.getChildCount());
        waitFor(() -> home.binding.bannerRotation.viewPager.getCurrentItem() == 1);
    }

    @Test
    public void cardsOpenPurchaseAndRevoke() {
        // layoutMain opens the order screen in purchase mode under the save.order.sodor tag.
        // openHome is called again to get back home before the second card is tried.
        openHome().binding.layoutMain.performClick();
        waitFor(() -> FragmentNavigator.getInstance().getCurrentFragment() instanceof PurchaseCallback);
        assertEquals(PurchaseCallback.MODE_PURCHASE, ((PurchaseCallback) FragmentNavigator.getInstance().getCurrentFragment()).getMode());
        assertEquals("save.order.sodor", FragmentNavigator.getInstance().getCurrentTag());

        openHome().binding.layoutOverlay.performClick();
        // layoutOverlay leads to the revoke order screen, which is checked only by its tag.
        waitFor(() -> "save.order.ebtal".equals(FragmentNavigator.getInstance().getCurrentTag()));
    }

    @Test
    public void aTappedBarShowsItsUnitsUntilTheTimerHidesThemAndTheRefreshAlarmIsSet() {
        FirstFragment home = openHome();
        // Opening home has scheduled an alarm aimed at AlarmsManager that fires more than 29
        // minutes from now.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getActivity().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmsManager.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 29 * 60_000L);

        NavInfoLayout nav = home.navInfoLayout;
        // Waits for two children: a spacer first, then the single purchase bar. The bar's info
        // card shows units, transaction units and the value at the licence day's NAV, 100 x 20840.
        waitFor(() -> nav.rectChartView.chartBody != null && nav.rectChartView.chartBody.getChildCount() == 2);
        nav.rectChartView.chartBody.getChildAt(1).performClick(); // the bar of the purchase, after the spacer
        assertEquals(View.VISIBLE, nav.itemInfoCard.getVisibility());
        assertEquals(RestErrorParser.formatNumber(100), nav.unitCountView.getText().toString());
        assertEquals(RestErrorParser.formatNumber(100), nav.transactionCountView.getText().toString());
        assertEquals(RestErrorParser.formatNumber("2084000"), nav.assetView.getText().toString()); // at the licence day's NAV
        // After 2.5 s of looper time the card's hide timer has fired.
        idle(2500);
        assertEquals(View.GONE, nav.itemInfoCard.getVisibility());
    }

    @Test
    public void goingHomeAgainKeepsTheScreenShown() {
        // After a login both MainActivity and the login screen go home.
        FirstFragment home = openHome();
        // Going to the same tag again must keep the very same fragment instance, still added,
        // rather than replacing it.
        FragmentNavigator.getInstance().go("home");
        idle(500);
        assertSame(home, FragmentNavigator.getInstance().getCurrentFragment());
        assertTrue(home.isAdded());
    }

    @Test
    public void remainsArrivingBeforeTheLayoutIsInflatedAreDropped() {
        // Built straight on the activity and never inflated, so showRectChart finds no chart view
        // and drops the data without failing.
        NavInfoLayout early = new NavInfoLayout(controller.get());
        early.showRectChart(new RectChartData(new ArrayList<>()));
        assertEquals(null, early.rectChartView);
        // Removes the layout from AssetManager's observers, so this never-attached instance gets
        // no later asset updates.
        com.rh.fund.managers.AssetManager.getInstance().deleteObserver(early);
    }
}
