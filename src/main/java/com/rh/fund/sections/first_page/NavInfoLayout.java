/*
 * Shows a fund's daily NAV history as a three-line chart (statistical, sale and purchase values)
 * and a rectangle chart of items placed by license date, both covering the last `interval` days up
 * to today. inflateLayout inflates the layout, binds the views and asks the AssetManager singleton
 * for both data sets over that date range. This layout observes AssetManager, and update hands
 * each result to a NavListUpdater or RectChartUpdater through post. plotNavList fills the line
 * series and rebuilds the axis labels, and showRectChart rebuilds the rectangle chart and its
 * interval labels from startDate and endDate. rootView must be set by inflateLayout before
 * bindViews, setInterval or initChart can run.
 */
package com.rh.fund.sections.first_page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rh.fund.R;
import com.rh.fund.managers.AssetManager;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.NAV.NavInfo;
import com.rh.fund.network.model.NAV.NavList;
import com.rh.fund.network.model.rect_chart.RectChartData;
import com.rh.fund.network.model.rect_chart.RectChartDataItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import unnamed.RectChartView;
import unnamed.RestErrorParser;
import unnamed.CalendarConverter;
import unnamed.NavLayoutListener;
import unnamed.PersianDate2;
import unnamed.NavInfoClickListener;
import unnamed.NavInfoPurchaseClickListener;
import unnamed.NavInfoLayoutClickListener;
import unnamed.LayoutCountdownTimer;
import unnamed.RectChartItemListener;
import unnamed.RectChartUpdater;
import unnamed.NavListUpdater;
import unnamed.ThemeColors;
import unnamed.IntervalLabel;
import unnamed.RectChartItem;

public class NavInfoLayout extends LinearLayout implements Observer
{
    public CardView itemInfoCard;
    public LinearLayout chartContainer;
    public GraphicalView chartView;
    public ProgressBar loadingBar;

    public TextView toolbarTitleView;
    public TextView unitCountView, assetView,
            transactionCountView;
    public ImageView licenseImage, transactionImage;

    public LinearLayout checkStatisticLayout, checkPurchaseLayout, checkRevokeLayout, changesLayout;
    public View checkStatisticView, checkPurchaseView, checkRevokeView;

    /**
     * One series per NAV kind. They are created by initChart, and plotNavList returns without
     * plotting while any of them is still null.
     */
    public XYSeries statisticSeries, purchaseSeries, saleSeries;
    public XYMultipleSeriesDataset seriesDataset = new XYMultipleSeriesDataset();
    /**
     * The series and their renderers are added in the same order (statistic, sale, purchase), so
     * index N of the dataset is drawn by renderer N.
     */
    public XYMultipleSeriesRenderer chartRenderer = new XYMultipleSeriesRenderer();
    public XYSeriesRenderer statisticRenderer, purchaseRenderer, saleRenderer;

    public Context hostContext;
    /**
     * Both request methods reset these to today minus the interval and today. buildIntervalLabels
     * and showRectChart measure x positions in days from startDate.
     */
    public PersianDate2 startDate, endDate;

    public CountDownTimer hideTimer;
    public NavList navList;
    /**
     * rectChartContainer used for container of rectChartView
     * rectChartView is current NAV chart in first layout
     */
    public LinearLayout rectChartContainer;
    public RectChartView rectChartView;

    /**
     * Chart range in days. Ranges of at least intervalStep get month labels in
     * buildIntervalLabels, and ranges of at least defaultInterval get month labels in
     * buildXTextLabels.
     */
    public int interval = defaultInterval;
    public static int defaultInterval = 90;
    public static int intervalStep = 30;

    /**
     * Set to true by inflateLayout and not reset anywhere in this class.
     */
    public boolean inflated;

    /**
     * These flags decide which series receive points in plotNavList. A series that is turned off
     * stays in the dataset but is left empty.
     */
    public boolean showStatistic = true;
    public boolean showSale = true;
    public boolean showPurchase = true;

    public int getInterval()
    {
        return interval;
    }


    public NavInfoLayout(Context context)
    {
        super(context);
        // Registered in the constructor and again on each attach; onDetachedFromWindow removes
        // the observer.
        registerListeners();
    }


    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // java.util.Observable.addObserver skips an observer that is already registered, so
        // registering in both the constructor and here does not cause duplicate updates.
        AssetManager.getInstance().addObserver(this);
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Once detached, the layout receives no updates until it is attached again.
        AssetManager.getInstance().deleteObserver(this);

    }

    public static boolean isInflated(NavInfoLayout layout)
    {
        return layout.inflated;
    }

    public static Context getHostContext(NavInfoLayout layout)
    {
        return layout.hostContext;
    }

    public static NavList getNavList(NavInfoLayout layout)
    {
        return layout.navList;
    }

    public static View getCheckStatisticView(NavInfoLayout layout)
    {
        return layout.checkStatisticView;
    }

    public static View getCheckRevokeView(NavInfoLayout layout)
    {
        return layout.checkRevokeView;
    }

    public static boolean isStatisticShown(NavInfoLayout layout)
    {
        return layout.showStatistic;
    }

    public static void setStatisticShown(NavInfoLayout layout, boolean shown)
    {
        layout.showStatistic = shown;
    }

    public static boolean isSaleShown(NavInfoLayout layout)
    {
        return layout.showSale;
    }

    public static void setSaleShown(NavInfoLayout layout, boolean shown)
    {
        layout.showSale = shown;
    }

    public static void plotNavList(NavInfoLayout layout, NavList navList)
    {
        layout.plotNavList(navList);
    }

    public void setContext(Context context)
    {
        this.hostContext = context;
    }

    /**
     * bindViews sends fresh requests for the new range and refreshes the chart. It reads rootView,
     * so inflateLayout must have run first.
     */
    public void setInterval(int interval)
    {
        this.interval = interval;
        bindViews();
    }

    @Override
    public void update(Observable observable, Object arg)
    {
        // Updates from any other observable, and arguments of other types, are ignored. Accepted
        // ones are queued with post so they run on the view's UI thread.
        if (observable instanceof AssetManager)
        {
            if (arg instanceof RectChartData)
            {
                // NAV rect chart data update.
                post(new RectChartUpdater(this, arg));
            } else if (arg instanceof NavList)
            {
                // Update NAV history.
                NavList result = (NavList) arg;
                post(new NavListUpdater(this, result));
                Log.v("Receive NAV List", "items: " + result.getNavInfos().size());

            }
        }

    }


    /**
     * Walks from startDate to endDate and emits labels as (start day, end day, text) spans. With
     * an interval of at least 30 there is one span per month, whose end is clipped to endDate.
     * Otherwise there is one span per day, labelled with the day number after the step: for
     * interval 20 it emits (0,1), (1,2) … (19,20). The labels are handed to rectChartView, so
     * showRectChart must have created it.
     */
    public final void buildIntervalLabels()
    {
        List<IntervalLabel> intervalLabels = new ArrayList<>();
        // The walk uses a copy so that addDays does not move startDate itself.
        PersianDate2 date = new PersianDate2(getContext(), startDate);
        int i = 0, lastLength = 0;

        while (date.compareTo(endDate) < 0)
        {

            // Add months
            if (getInterval() >= intervalStep)
            {
                PersianDate2 copy = date.getNextMonth();
                // Clipping to endDate keeps the last month span from reaching past the chart's
                // right edge.
                if (copy.compareTo(endDate) < 0)
                {
                    i = CalendarConverter.daysBetween(startDate, copy);
                } else
                {
                    i = CalendarConverter.daysBetween(startDate, endDate);
                }
                intervalLabels.add(new IntervalLabel(lastLength, i, date.getMonthName()));
                date = copy;
                lastLength = i;

            } else
            {
                date.addDays(1);
                i = CalendarConverter.daysBetween(startDate, date);
                intervalLabels.add(new IntervalLabel(lastLength, i, "" + date.getDay()));
                lastLength = i;
            }
        }

        rectChartView.setxIntervalLabels(intervalLabels);
        rectChartView.inflateChart();


    }

    /**
     * Sets the inflated flag, clears any earlier content, and inflates the layout without a
     * parent. The root view is added only after binding and requesting are done.
     */
    public void inflateLayout()
    {
        inflated = true;
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        removeAllViews();

        rootView = layoutInflater.inflate(R.layout.layout_nav_info, null, false);
        bindViews();

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        llm.setStackFromEnd(true);
        // The cast requires the hosting context to be a FragmentActivity, or a ClassCastException
        // is thrown here.
        RestErrorParser.attachActivity((FragmentActivity) getContext());
        requestNavData();
        requestRectChartData();
        addView(rootView);


    }

    public View rootView;

    /**
     * The first call builds the series, renderers and chart view. Later calls only repaint. The
     * chart container is looked up once and then reused.
     */
    public final void initChart()
    {
        // The chart container is looked up only once; before that it is null
        if (chartContainer == null)
        {
            chartContainer = (LinearLayout) rootView.findViewById(R.id.layout_chart_price);

        }

        // Hide the chart loading bar if there is one
        if (loadingBar != null)
        {
            loadingBar.setVisibility(GONE);
        }

        if (chartView == null)
        {
            // First time initialization is related to chartView value.
            statisticSeries = new XYSeries(getContext().getString(R.string.statistical_nav_chart));
            saleSeries = new XYSeries(getContext().getString(R.string.revoke_nav_char));
            purchaseSeries = new XYSeries(getContext().getString(R.string.ipo_nav_chart));

            seriesDataset.addSeries(statisticSeries);
            seriesDataset.addSeries(saleSeries);
            seriesDataset.addSeries(purchaseSeries);


            // All three renderers start with the dimension resource width. The sale line is then
            // set to 4 px below.
            statisticRenderer = new XYSeriesRenderer();
            statisticRenderer.setLineWidth(getResources().getDimension(R.dimen.chart_line_width));

            saleRenderer = new XYSeriesRenderer();
            saleRenderer.setLineWidth(getResources().getDimension(R.dimen.chart_line_width));


            purchaseRenderer = new XYSeriesRenderer();
            purchaseRenderer.setLineWidth(getResources().getDimension(R.dimen.chart_line_width));

            chartRenderer.addSeriesRenderer(statisticRenderer);
            chartRenderer.addSeriesRenderer(saleRenderer);
            chartRenderer.addSeriesRenderer(purchaseRenderer);

            saleRenderer.setColor(ThemeColors.getInstance().getThemedColor("redModeImageView"));
            purchaseRenderer.setColor(ThemeColors.getInstance().getThemedColor("greenModeImageView"));
            statisticRenderer.setColor(ThemeColors.getInstance().getThemedColor("blueModeTextView"));
            saleRenderer.setLineWidth(4f);
            // Alpha 0 makes the margin area fully transparent, so the card background shows around
            // the plot.
            chartRenderer.setMarginsColor(Color.argb(0x00, 0xff, 0xff, 0xff));
            chartRenderer.setAxesColor(ThemeColors.getInstance().getThemedColor("colorText"));
            chartRenderer.setLabelsColor(ThemeColors.getInstance().getThemedColor("colorText"));

            chartRenderer.setXLabelsColor(ThemeColors.getInstance().getThemedColor("colorText"));
            chartRenderer.setYLabelsColor(0, ThemeColors.getInstance().getThemedColor("colorText"));
            chartRenderer.setAxisTitleTextSize(SettingsManager.getInstance().getFontSize() / 2f);
            chartRenderer.setLabelsTextSize(SettingsManager.getInstance().getFontSize() / 2f);

            chartRenderer.setYLabelsAlign(Paint.Align.RIGHT);
            chartRenderer.setYLabelsPadding(8);
            chartRenderer.setSelectableBuffer(20);
            chartRenderer.setTextTypeface(RestErrorParser.getTypeface(null));
            // A count of 0 turns off achartengine's automatic numeric labels, so only the text
            // labels from buildXTextLabels and buildYLabels are drawn.
            chartRenderer.setXLabels(0);
            chartRenderer.setYLabels(0);

            // achartengine reads margins as top, left, bottom, right. The wide left margin leaves
            // room for the right-aligned Y labels.
            chartRenderer.setMargins(new int[]{30, 140, 30, 30});

            chartRenderer.setPanEnabled(false, false);
            chartRenderer.setInScroll(true);
            chartRenderer.setZoomEnabled(false, false);
            chartRenderer.setShowLegend(false);


            //initialize chart
            chartView = ChartFactory.getCubeLineChartView(getContext(), seriesDataset, chartRenderer, 0.1f);
            chartContainer.addView(chartView);
            chartView.setBackgroundColor(Color.TRANSPARENT);
        } else
        {
            // Chart already exists, only redraw it
            chartView.repaint();

        }


        int chartPoint = 18;
        int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, chartPoint, getContext().getResources().getDisplayMetrics());

    }

    /**
     * bindViews finds all views of the main layout, requests data and establishes chart layout
     */
    public final void bindViews()
    {
        toolbarTitleView = (TextView) rootView.findViewById(R.id.textView_toolbarTitle);
        rectChartContainer = (LinearLayout) rootView.findViewById(R.id.rectChart);
        unitCountView = (TextView) rootView.findViewById(R.id.textViewUnitCount);
        licenseImage = (ImageView) rootView.findViewById(R.id.imageViewLicense);
        assetView = (TextView) rootView.findViewById(R.id.textViewAsset);

        transactionImage = (ImageView) rootView.findViewById(R.id.imageViewTransaction);
        transactionCountView = (TextView) rootView.findViewById(R.id.textViewTransactionCount);

        itemInfoCard = (CardView) rootView.findViewById(R.id.cardViewChartItemInfo);

        changesLayout = (LinearLayout) rootView.findViewById(R.id.layout_changesBack);

        checkStatisticLayout = (LinearLayout) rootView.findViewById(R.id.layoutCheckStatistic);
        checkStatisticView = rootView.findViewById(R.id.view_checkChartStatistic);

        checkPurchaseLayout = (LinearLayout) rootView.findViewById(R.id.layoutCheckPurchase);
        checkPurchaseView = rootView.findViewById(R.id.view_checkChartPurchase);


        checkRevokeLayout = (LinearLayout) rootView.findViewById(R.id.layoutCheckRevoke);
        checkRevokeView = rootView.findViewById(R.id.view_checkChartRevoke);


        // Every bind sends both requests, so each setInterval call fetches data for the new range.
        requestNavData();
        requestRectChartData();
        // Add action listener to chart check points
        checkStatisticLayout.setOnClickListener(new NavInfoClickListener(this));

        checkPurchaseLayout.setOnClickListener(new NavInfoPurchaseClickListener(this));

        checkRevokeLayout.setOnClickListener(new NavInfoLayoutClickListener(this));

        // initChart comes last because it looks up the chart container inside rootView.
        initChart();
    }

    /**
     * Range start is today minus interval, and each label position is its day offset from that
     * start. An empty label keeps its tick without text. About every quarter of the labels gets
     * text, since skip is length/4 with a minimum of 1.
     */
    public final void buildXTextLabels()
    {

        chartRenderer.clearXTextLabels();
        int length;
        PersianDate2 date = CalendarConverter.today(getContext());
        int interval = getInterval();
        date.addDays(-interval);


        // Long intervals are labelled by month
        if (interval >= NavInfoLayout.defaultInterval)
        {


            PersianDate2 pdate;
            // Build month names
            if (date.getDay() != 1)
            {
                // The first label is placed at date only when date falls on day 1. Otherwise it
                // starts from the month after date.
                pdate = date.getNextMonth();
            } else
            {
                pdate = new PersianDate2(getContext(), date);
            }
            // Month mode example: interval 365 gives 12 labels and skip 3, so months at i = 0, 3,
            // 6, 9 are named. Interval 90 gives 3 labels, all named.
            length = interval / intervalStep;

            boolean show = true;
            int skip = length / 4;
            if (skip == 0)
            {
                skip = 1;
            }

            for (int i = 0; i < length; i++)
            {
                int position = CalendarConverter.daysBetween(date, pdate);

                show = i % skip == 0;


                chartRenderer.addXTextLabel(position, show ? pdate.getMonthName() : "");

                pdate = pdate.getNextMonth();
            }

        }

        // Short intervals are labelled by date
        else
        {

            PersianDate2 pdate = new PersianDate2(getContext(), date);

            // Day mode: interval 30 gives 15 labels two days apart, with text at i = 0, 3, 6, 9,
            // 12. Interval 60 gives 60 daily labels, with text at i = 0, 15, 30, 45.
            if (interval == intervalStep)
            {
                length = 15;
            } else
            {
                length = interval;
            }

            int skip = length / 4;

            if (skip == 0)
            {
                skip = 1;
            }

            for (int i = 0; i < length; i++)
            {
                int position = CalendarConverter.daysBetween(date, pdate);

                boolean show = i % skip == 0;
                chartRenderer.addXTextLabel(position, show ? pdate.toString() : "");

                pdate.addDays(interval == intervalStep ? 2 : 1);

            }
        }
    }

    /**
     * call all essential listener.
     */
    public void registerListeners()
    {
        getViewTreeObserver().addOnGlobalLayoutListener(new NavLayoutListener(this));
        //listen to changes
        AssetManager.getInstance().addObserver(this);
    }


    /**
     * Method used to request NAV Charts fields.
     */
    public void requestNavData()
    {
        Map<String, String> map = new HashMap<>();
        endDate = CalendarConverter.today(getContext());
        startDate = new PersianDate2(getContext(), endDate);
        int preDays = getInterval();
        startDate.addDays(-preDays);

        if (AccountManager.getInstance().getCurrentBranch() != null && AccountManager.getInstance().getCurrentBranch().getBranchCode() != null)
        {
            map.put("dsName", AccountManager.getInstance().getCurrentBranch().getBranchCode());
        }

        map.put("dateFrom", startDate.toString());
        map.put("dateTo", endDate.toString());
        map.put("lastNAV", "false");

        AssetManager.getInstance().submitParams(map);
    }

    /**
     * method use to request data for the current interval without the lastNAV flag
     */
    public void requestRectChartData()
    {
        Map<String, String> map = new HashMap<>();
        endDate = CalendarConverter.today(getContext());
        startDate = new PersianDate2(getContext(), endDate);
        int preDays = getInterval();
        startDate.addDays(-preDays);

        if (AccountManager.getInstance().getCurrentBranch() != null && AccountManager.getInstance().getCurrentBranch().getBranchCode() != null)
        {
            map.put("dsName", AccountManager.getInstance().getCurrentBranch().getBranchCode());
        }

        map.put("dateFrom", startDate.toString());
        map.put("dateTo", endDate.toString());

        AssetManager.getInstance().loadWithParams(map);
    }

    /**
     * Stores the list and refills all three series. x is interval minus the days from the entry's
     * date to today, so today maps to interval: with interval 90, an entry from 10 days ago plots
     * at x = 80. Values are truncated to int. The Y range runs from the lowest sale value to the
     * highest purchase value.
     */
    public final void plotNavList(NavList navList)
    {
        // The non-short-circuit | evaluates all four null checks. This is harmless because none of
        // them dereferences anything.
        if (navList == null | statisticSeries == null | saleSeries == null | purchaseSeries == null)
        {
            return;
        }
        this.navList = navList;
        statisticSeries.clear();
        saleSeries.clear();
        purchaseSeries.clear();
        List<NavInfo> list = navList.getNavInfos();

        PersianDate2 endDate = CalendarConverter.today(getContext());
        int s, p, m;
        float maxVal = 0, minVal = Float.MAX_VALUE;
        for (int i = list.size() - 1; i >= 0; i--)
        {
            NavInfo navInfo = list.get(i);
            PersianDate2 currentDate = CalendarConverter.parseDate(navInfo.getCalcDate());
            int xVal = CalendarConverter.daysBetween(currentDate, endDate);
            xVal = getInterval() - xVal;
            m = (int) navInfo.getStatisticNav();
            s = (int) navInfo.getSaleNav();
            p = (int) navInfo.getPurchaseNav();
            if (p > maxVal)
            {
                maxVal = p;
            }
            if (s < minVal)
            {
                minVal = s;
            }

            if (showStatistic)
            {
                statisticSeries.add(xVal, m);
            }
            if (showSale)
            {
                saleSeries.add(xVal, s);
            }
            if (showPurchase)
            {
                purchaseSeries.add(xVal, p);
            }
        }

        buildXTextLabels();
        // For an empty list, minVal stays at Float.MAX_VALUE, which casts to Integer.MAX_VALUE.
        // That start is already above max 0, so no Y labels are added.
        buildYLabels(5, (int) maxVal, (int) minVal);

        // Reaching this line requires non-null series, which initChart creates together with
        // chartView, so chartView is already set.
        chartView.repaint();
    }

    /**
     * Adds labels from min upward in steps of (max − min) / length, with a minimum step of 1.
     * Example: min 1000, max 1200, length 5 gives a step of 40 and labels 1000, 1040 … 1200, which
     * is six labels.
     */
    public final void buildYLabels(int length, int max, int min)
    {
        chartRenderer.clearYTextLabels();
        int skipVal = (max - min) / length;
        if (skipVal == 0)
        {
            skipVal = 1;
        }

        int label = min;
        while (label <= max)
        {
            chartRenderer.addYTextLabel(label, RestErrorParser.formatNumber(label + ""));
            label += skipVal;
        }
    }


    /**
     * Shows the info card and replaces any running countdown, so only one timer is active at a
     * time. The timer has a 2000 ms total and a 2000 ms tick.
     */
    public void startHideTimer()
    {
        itemInfoCard.setVisibility(VISIBLE);
        if (hideTimer != null)
        {
            hideTimer.cancel();
        }
        hideTimer = new LayoutCountdownTimer(this, 2000, 2000);
        hideTimer.start();
    }

    /**
     * this responsible to show rect chart layout
     *
     * @param rectChartData response of server which is chart items
     */
    public void showRectChart(RectChartData rectChartData)
    {
        // Remains that arrive before the layout is inflated are dropped, as plotNavList drops a
        // NAV list then; inflateLayout requests them again.
        if (rectChartContainer == null)
        {
            return;
        }
        // The rectangle chart view is replaced on every call rather than updated in place.
        rectChartContainer.removeAllViews();

        rectChartView = new RectChartView(getContext());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rectChartView.setLayoutParams(layoutParams);
        rectChartContainer.addView(rectChartView);

        List<RectChartItem> rectChartParamList = new ArrayList<>();


        for (int i = 0; i < rectChartData.getItems().size(); i++)
        {

            RectChartDataItem rectChartItem = (RectChartDataItem) rectChartData.getItems().get(i);


            // An item quoted before the range sets the chart's initial value instead of producing
            // a rectangle.
            if (rectChartItem.isQuotedBefore())
            {
                rectChartView.setInitialValue(rectChartItem.getFundUnit());
            } else
            {
                String calenderDateStr = rectChartItem.getLicenseDate();
                PersianDate2 calenderDate = CalendarConverter.parseDate(calenderDateStr);

                // The x position is the number of days from startDate, which comes from the last
                // request, to the item's license date.
                int xVal = CalendarConverter.daysBetween(startDate, calenderDate);

                RectChartItem rectParam = new RectChartItem(xVal, rectChartItem.getFundUnit());
                // The listener gets i as an index into rectChartData's full item list, which also
                // counts quoted-before items, so it is not an index into rectChartParamList.
                rectParam.setListener(new RectChartItemListener(this, rectChartItem, i, rectChartData));

                rectChartParamList.add(rectParam);


            }
        }


        rectChartView.setChartItems(rectChartParamList);
        // Labels are built after the items are set, because buildIntervalLabels ends by calling
        // inflateChart on this new view.
        buildIntervalLabels();

    }

}
