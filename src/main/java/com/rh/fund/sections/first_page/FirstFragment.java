/*
 * Runs the home screen: it inflates the layout, adds a NAV card and a customer-assets card, asks
 * for messages and asset data, arms a broadcast alarm and wires two clicks to order screens. The
 * fragment observes the AssetManager and FundManager singletons from onCreateView until
 * onDestroyView. Replies come in through update, which keeps the fund unit count or the latest
 * sale and purchase NAV in fields and posts a UI-thread task. updateSummaryTexts turns those
 * fields into the summary texts. Interval views call selectInterval, which sends one day count to
 * both cards and highlights the chosen view.
 */
package com.rh.fund.sections.first_page;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.AlarmsManager;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.MessageManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.NAV.NavInfo;
import com.rh.fund.network.model.NAV.NavList;
import com.rh.fund.network.model.order.AppParam;
import com.rh.fund.network.model.rect_chart.RectChartData;
import com.rh.fund.network.model.rect_chart.RectChartDataItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import unnamed.FirstFragmentRefresher;
import unnamed.FirstFragmentUpdater;
import unnamed.FragmentFirstBinding;
import unnamed.FragmentNavigator;
import unnamed.RestErrorParser;
import unnamed.CalendarConverter;
import unnamed.PersianDate2;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.AppContextHolder;

public class FirstFragment extends Fragment implements Observer {

    /**
     * Day counts for the interval views. threeMonthDays also sets the window of the first requests
     * in loadAssetData.
     */
    public static int oneYearDays = 365;
    public static int sixMonthDays = 180;
    public static int threeMonthDays = 90;
    public static int oneMonthDays = 30;
    public static int fifteenDays = 15;
    public static int tenDays = 10;
    public static int fiveDays = 5;

    public FragmentFirstBinding binding;
    /**
     * Unit count taken from the last item of the latest RectChartData reply. It stays 0 until a
     * reply with items arrives.
     */
    public int fundUnit = 0;
    public int interval = 0;
    public List<View> intervalViews = new ArrayList<>();

    /**
     * Sale and purchase NAV from the first entry of a NavList reply. Both are 0 until one arrives
     * and are shown as they are by updateSummaryTexts.
     */
    public long purchaseNav = 0;
    public long saleNav = 0;
    /**
     * Stays null until a non-empty NavList arrives. While it is null the footer text is left
     * unchanged.
     */
    public String lastNavDate;

    /**
     * Delay used by scheduleAlarm: 30 minutes gives now plus 1,800,000 ms.
     */
    public long alarmMinutes = 30;

    public CustomerAssetsLayout customerAssetsLayout;
    public NavInfoLayout navInfoLayout;

    /**
     * Sets an empty argument bundle, so the fragment reads no arguments.
     */
    public static FirstFragment newInstance() {
        FirstFragment fragment = new FirstFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFirstBinding.inflate(inflater, container, false);
        // Observers are added before loadAssetData sends its requests further down, so the replies
        // can reach update.
        registerObservers();
        binding.setFirstFragment(this);
        binding.setBranch(AccountManager.getInstance().getCurrentBranch());
        // The loading state is shown only when the CHARTS_SHOWS_IN_FIRST parameter exists and its
        // value is 1. A missing parameter or any other value hides it.
        if(FundManager.getInstance().getAppParams().get("CHARTS_SHOWS_IN_FIRST")!=null) {
            if (((AppParam) FundManager.getInstance().getAppParams().get("CHARTS_SHOWS_IN_FIRST")).getParamValue() == 1) {
                binding.setShowLoading(true);
            } else {
                binding.setShowLoading(false);
            }
        } else {
            binding.setShowLoading(false);
        }
        MessageManager.getInstance().requestMessages();
        // Both cards are created here before loadAssetData runs. selectInterval relies on both
        // fields being set.
        navInfoLayout = new NavInfoLayout(getActivity());
        navInfoLayout.setContext(getActivity());
        binding.layoutCards.addView(navInfoLayout);
        customerAssetsLayout = new CustomerAssetsLayout(getActivity());
        customerAssetsLayout.setContext(getActivity());
        binding.layoutCards.addView(customerAssetsLayout);
        loadAssetData();
        RestErrorParser.init(getActivity());
        openHome();
        if (AccountManager.getInstance().getCurrentBranch() != null && AccountManager.getInstance().getCurrentBranch().getBranchName() != null) {
            binding.textExtraTwo.setText(AccountManager.getInstance().getCurrentBranch().getBranchName());
        }
        // This runs on every view creation. Setting an alarm with a matching PendingIntent
        // replaces the pending one, so each new view moves the alarm to alarmMinutes from that
        // moment.
        scheduleAlarm();

        ((MainActivity) getActivity()).getBottomBar().setVisibility(View.VISIBLE);
        ((MainActivity) getActivity()).getBottomBar().select("home");

        // Both click handlers act only while the bottom bar is showing. A click hides the bar and
        // then navigates, and clicks while it is hidden do nothing.
        binding.layoutOverlay.setOnClickListener(view -> {
            if (getActivity() != null) {
                if (!((MainActivity) getActivity()).getBottomBar().isShowing())
                    return;
                ((MainActivity) getActivity()).getBottomBar().hide();

                FragmentNavigator.getInstance().go("save.order.ebtal");
            }
        });

        binding.layoutMain.setOnClickListener(view -> {
            if (getActivity() != null) {
                if (!((MainActivity) getActivity()).getBottomBar().isShowing())
                    return;
                ((MainActivity) getActivity()).getBottomBar().hide();

                FragmentNavigator.getInstance().go("save.order.sodor");
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removing both observers stops update calls once the view is gone. onCreateView registers
        // them again for the next view.
        AssetManager.getInstance().deleteObserver(this);
        FundManager.getInstance().deleteObserver(this);
    }

    /**
     * Two requests are issued, each for the window of threeMonthDays ending today (the NAV chart's
     * default window, as NavInfoLayout observes the same replies): the NAV list with lastNAV set
     * to "false", then the remains. If there is no branch or branch code, dsName is left out of
     * both.
     */
    public final void loadAssetData() {
        Map<String, String> data = new HashMap<>();
        PersianDate2 toDay = CalendarConverter.today(getContextOrDefault());
        // This is a copy of today moved back threeMonthDays. If today is day D, dateFrom is D
        // minus 90 days and dateTo is D.
        PersianDate2 threeMonthBefore = new PersianDate2(getContextOrDefault(), toDay);
        threeMonthBefore.addDays(-threeMonthDays);
        if (AccountManager.getInstance().getCurrentBranch() != null && AccountManager.getInstance().getCurrentBranch().getBranchCode() != null)
            data.put("dsName", AccountManager.getInstance().getCurrentBranch().getBranchCode());
        data.put("dateFrom", threeMonthBefore.toString());
        data.put("dateTo", toDay.toString());
        data.put("lastNAV", "false");

        AssetManager.getInstance().submitParams(data);

        // The remains request gets its own map, built with a fresh "today". It has no lastNAV key.
        Map<String, String> dataAssets = new HashMap<>();
        PersianDate2 toDayAssets = CalendarConverter.today(getContextOrDefault());
        PersianDate2 thirdMonthBeforeAssets = new PersianDate2(getContextOrDefault(), toDayAssets);
        thirdMonthBeforeAssets.addDays(-threeMonthDays);
        if (AccountManager.getInstance().getCurrentBranch() != null && AccountManager.getInstance().getCurrentBranch().getBranchCode() != null)
            dataAssets.put("dsName", AccountManager.getInstance().getCurrentBranch().getBranchCode());
        dataAssets.put("dateFrom", thirdMonthBeforeAssets.toString());
        dataAssets.put("dateTo", toDayAssets.toString());

        AssetManager.getInstance().loadWithParams(dataAssets);
    }


    public final void registerObservers() {
        AssetManager.getInstance().addObserver(this);
        FundManager.getInstance().addObserver(this);
    }
    /**
     * Needs an attached activity, since it reads both the PendingIntent context and the
     * AlarmManager from getActivity().
     */
    public final void scheduleAlarm() {
        // Construct an intent that will be delivered to the AlarmsManager receiver
        Intent intent = new Intent(getActivity(), AlarmsManager.class);
        // Create a PendingIntent to be triggered when the alarm goes off
        final PendingIntent pIntent = PendingIntent.getBroadcast(getActivity(), 0, intent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarm = (AlarmManager)getActivity().getSystemService(Context.ALARM_SERVICE);
        // One-shot alarm, alarmMinutes from now
        alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(alarmMinutes), pIntent);
    }

    /**
     * The bottom bar tabs are reset here. onCreateView then selects "home" after this call.
     */
    public final void openHome() {
        ThemeManager.getInstance().applyThemeBackground(binding.layoutCards, true);
        ((MainActivity) getActivity()).getBottomBar().resetTabs();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Selects the home tab again and sets the navigator tag when coming back from another
        // screen.
        if (getActivity() != null)
            ((MainActivity) getActivity()).getBottomBar().select("home");
        FragmentNavigator.getInstance().setCurrentTag("home");

    }

    @Override
    public void onStart() {
        super.onStart();

        // The unbraced if covers only the tracking call. Nothing is tracked while the fragment is
        // detached.
        if (getActivity() != null)
        FundApplication.getInstance().trackScreen(getActivity(),
                FirstFragment.class.getSimpleName());
    }

    @Override
    public void update(Observable observable, Object data) {
        // Replies can arrive after the fragment is detached, and with no activity they are
        // dropped.
        if (getActivity() != null) {
            if (observable instanceof AssetManager) {
                if (data instanceof RectChartData) {
                    RectChartData rectChartData = (RectChartData) data;
                    // An empty item list leaves fundUnit as it was, but the refresher is still
                    // posted. Example: items with fund units 10, 12 and 15 give fundUnit 15.
                    int dataSize = rectChartData.getItems().size();
                    if (dataSize > 0) {
                        List<RectChartDataItem> items = rectChartData.getItems();
                        fundUnit = items.get(dataSize - 1).getFundUnit();
                    }
                    // Views may only be touched on the UI thread, so the work is posted there
                    // rather than run on the calling thread.
                    getActivity().runOnUiThread(new FirstFragmentRefresher(this));

                } else if (data instanceof NavList) {
                    NavList navList = (NavList) data;
                    // Values are read from the first entry, and only when the list holds at least
                    // one entry. Otherwise the previous NAV values and date stay and the update
                    // still runs.
                    if (navList.getNavInfos().size() > 0) {
                        saleNav = ((NavInfo) navList.getNavInfos().get(0)).getSaleNav();
                        purchaseNav = ((NavInfo) navList.getNavInfos().get(0)).getPurchaseNav();
                        lastNavDate = ((NavInfo) navList.getNavInfos().get(0)).getCalcDate();
                    }
                    getActivity().runOnUiThread(new FirstFragmentUpdater(this));
                    Log.v("Receive NAV List", "items: " + navList.getNavInfos().size());
                }
            }
        }
    }

    /**
     * Static entry point that passes the given fragment to updateSummaryTexts.
     */
    public static void refreshDisplay(FirstFragment fragment) {
        fragment.updateSummaryTexts();
    }

    /**
     * Writes four values, each followed by a fixed string literal: sale NAV, purchase NAV,
     * fundUnit and saleNav times fundUnit. Example: saleNav 1,200,000 and fundUnit 15 give
     * 18,000,000 before formatting. The product is a long because saleNav is a long.
     */
    public final void updateSummaryTexts() {
        binding.textName
                .setText(RestErrorParser.formatNumber(saleNav + "") + " \u0631\u06cc\u0627\u0644");
        binding.textCode.setText(RestErrorParser.formatNumber(purchaseNav + "") + " \u0631\u06cc\u0627\u0644");
        binding.textDescription
                .setText(RestErrorParser.formatNumber(fundUnit + "") + " \u0648\u0627\u062d\u062f");
        binding.textHint.
                setText(RestErrorParser
                        .formatNumber(saleNav * fundUnit + "") + " \u0631\u06cc\u0627\u0644");

        if (lastNavDate != null) {
            binding.textFooter.setText(getResources()
                    .getString(R.string.last_fund_nav_banner_with_date, lastNavDate));
        }
    }

    /**
     * Hands the view to selectInterval, so v must be one of its TextViews.
     */
    public void onCurrentBranchValueItemSelected(View v) {
        selectInterval(v);
    }

    /**
     * Matches the clicked view's id to a day count and sends it to both cards. An id that matches
     * no case changes neither card but still restyles the views. v must be a TextView because of
     * the cast at the end.
     */
    public void selectInterval(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.textView10Days:
                // Both cards are assigned together in onCreateView, so checking one covers both.
                if (customerAssetsLayout != null) {
                    customerAssetsLayout.setInterval(tenDays);
                    navInfoLayout.setInterval(tenDays);
                }
                break;
            case R.id.textView15Days:
                if (customerAssetsLayout != null) {
                    customerAssetsLayout.setInterval(fifteenDays);
                    navInfoLayout.setInterval(fifteenDays);
                }
                break;
            case R.id.textView1Month:
                if (customerAssetsLayout != null) {
                    customerAssetsLayout.setInterval(oneMonthDays);
                    navInfoLayout.setInterval(oneMonthDays);
                }
                break;
            case R.id.textView5Days:
                if (customerAssetsLayout != null) {
                    customerAssetsLayout.setInterval(fiveDays);
                    navInfoLayout.setInterval(fiveDays);
                }
                break;
            case R.id.textView1Year:
                if (customerAssetsLayout != null) {
                    customerAssetsLayout.setInterval(oneYearDays);
                    navInfoLayout.setInterval(oneYearDays);
                }
                break;
            case R.id.textView3Month:
                if (customerAssetsLayout != null) {
                    customerAssetsLayout.setInterval(threeMonthDays);
                    navInfoLayout.setInterval(threeMonthDays);
                }
                break;
            case R.id.textView6Month:
                if (customerAssetsLayout != null) {
                    customerAssetsLayout.setInterval(sixMonthDays);
                    navInfoLayout.setInterval(sixMonthDays);
                }
                break;
        }
        // All seven views are reset first, then only v is given the accent background and white
        // text. This leaves exactly one view highlighted when v is one of the seven.
        applyTextColors();
        v.setBackgroundColor(ThemeColors.getInstance().getThemedColor("accentColor"));
        ((TextView) v).setTextColor(Color.WHITE);
    }

    /**
     * Gives the seven views the themed text color on a transparent background. This is the
     * unselected look that selectInterval sets before it highlights one view.
     */
    public final void applyTextColors(){
        binding.textBalance.setTextColor(ThemeColors.getInstance().getThemedColor("colorText"));
        binding.textStatus.setTextColor(ThemeColors.getInstance().getThemedColor("colorText"));
        binding.textDate.setTextColor(ThemeColors.getInstance().getThemedColor("colorText"));
        binding.textPrice.setTextColor(ThemeColors.getInstance().getThemedColor("colorText"));
        binding.textSubtitle.setTextColor(ThemeColors.getInstance().getThemedColor("colorText"));
        binding.textTitle.setTextColor(ThemeColors.getInstance().getThemedColor("colorText"));
        binding.textAmount.setTextColor(ThemeColors.getInstance().getThemedColor("colorText"));

        binding.textBalance.setBackgroundColor(Color.TRANSPARENT);
        binding.textStatus.setBackgroundColor(Color.TRANSPARENT);
        binding.textDate.setBackgroundColor(Color.TRANSPARENT);
        binding.textPrice.setBackgroundColor(Color.TRANSPARENT);
        binding.textSubtitle.setBackgroundColor(Color.TRANSPARENT);
        binding.textTitle.setBackgroundColor(Color.TRANSPARENT);
        binding.textAmount.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Falls back to the application-wide context when the fragment is detached, so date building
     * in loadAssetData still has a context.
     */
    public final Context getContextOrDefault() {
        Context context = getContext();
        if (context != null) {
            return context;
        }
        return AppContextHolder.getContext();
    }

}
