/*
 * Custom LinearLayout that plots a customer's asset value over the last interval days as a
 * cube-line chart. Construction registers with AssetManager and a global layout listener. prepare
 * and inflate build the view tree, then bindViews finds the views, builds the chart once and
 * requests data through loadAssets. When AssetManager notifies with a CustomerAssetsList, update
 * posts a CustomerAssetsRunnable to the view's thread, and renderAssets plots each point by its
 * day offset, then rebuilds the X labels (month names or dates) and the Y labels. setInterval
 * re-requests data and re-renders the cached list; the AssetManager observer is removed on detach.
 */
package com.rh.fund.sections.first_page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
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
import com.rh.fund.network.model.Customer_Assets.CustomerAssets;
import com.rh.fund.network.model.Customer_Assets.CustomerAssetsList;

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

import unnamed.CalendarConverter;
import unnamed.LayoutHost;
import unnamed.LayoutListener;
import unnamed.CustomerAssetsRunnable;
import unnamed.PersianDate2;
import unnamed.RestErrorParser;
import unnamed.ThemeColors;

public class CustomerAssetsLayout extends LinearLayout implements Observer, LayoutHost {

    /**
     * Interval of 30 days; it gives the day-based label mode 15 labels two days apart and is the
     * divisor for the number of month labels.
     */
    public static int shortInterval = 30;
    /**
     * Intervals at or above 90 days get month labels; it is also the starting interval.
     */
    public static int defaultInterval = 90;
    public XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
    public XYMultipleSeriesRenderer chartRenderer = new XYMultipleSeriesRenderer();
    public XYSeriesRenderer seriesRenderer = new XYSeriesRenderer();
    public XYSeriesRenderer lineRenderer;
    public PersianDate2 startDate, endDate;
    /**
     * Number of days back from today that both the request range and the chart's x positions
     * cover.
     */
    public int interval = defaultInterval;
    public XYSeries series;
    /**
     * Last list rendered, kept so setInterval can re-plot it before new data arrives.
     */
    public CustomerAssetsList assets;

    public View rootView;
    /**
     * the chart container
     */
    public LinearLayout chartContainer;
    /**
     * Set at the start of inflate and reported by isPrepared.
     */
    public boolean inflated;
    public LinearLayout rectChartLayout;
    public TextView unitCountText, assetText;

    public CardView chartInfoCard;
    /*
     * Context
     * */
    public Context context;
    /**
     * progress bar view
     */
    public ProgressBar progressBar;
    /**
     * The Chart View
     */
    public GraphicalView chartView;


    public ImageView licenseImage;


    /**
     * Registration starts here, before inflation, so notifications can arrive early. renderAssets
     * returns early while the series does not exist yet.
     */
    public CustomerAssetsLayout(Context context) {
        super(context);

        registerObservers();
    }

    public int getInterval() {
        return interval;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Set the chart interval
     *
     * @param interval number of days shown on the chart
     */
    public void setInterval(int interval) {
        // bindViews needs rootView, so inflate must have run. bindViews also calls loadAssets,
        // which requests the new range; the cached list is then re-plotted against the new
        // interval until the reply comes.
        this.interval = interval;
        bindViews();

        renderAssets(assets);
    }

    public static boolean isInflated(CustomerAssetsLayout customerAssetsLayout) {
        return customerAssetsLayout.inflated;
    }

    @Override
    public boolean isPrepared() {
        return inflated;
    }

    @Override
    public void prepare() {
        inflate();
    }

    public void inflate() {
        inflated = true;
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Clears children so a repeated inflate replaces the old tree instead of stacking a second
        // copy.
        this.removeAllViews();

        rootView = inflater.inflate(R.layout.layout_customer_assets, null, false);

        bindViews();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        layoutManager.setStackFromEnd(true);

        // Casts the view's context, so this layout must be created with a FragmentActivity
        // context, or a ClassCastException is thrown.
        RestErrorParser.setupActivity((FragmentActivity) getContext());
        this.addView(rootView);
    }

    public final void initChart() {

        if (chartContainer == null) {
            this.chartContainer = rootView.findViewById(R.id.layout_chart_price);
        }
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
        // The series, renderer and chart view are created only once. Later calls just repaint, and
        // renderAssets refills the same series object.
        if (chartView == null) {

            series = new XYSeries("");
            dataset.addSeries(series);

            lineRenderer = new XYSeriesRenderer();
            lineRenderer.setLineWidth(1f);
            chartRenderer.addSeriesRenderer(lineRenderer);


            lineRenderer.setColor(Color.BLACK);

            lineRenderer.setFillBelowLine(true);
            lineRenderer.setFillBelowLineColor(ThemeColors.getInstance().getThemedColor("yellowModeImageView"));

            chartRenderer.setMarginsColor(Color.argb(0, 255, 255, 255));
            chartRenderer.setAxesColor(ThemeColors.getInstance().getThemedColor("colorText"));
            chartRenderer.setLabelsColor(ThemeColors.getInstance().getThemedColor("colorText"));
            // Create a style for the X labels
            chartRenderer.setXLabelsColor(ThemeColors.getInstance().getThemedColor("colorText"));
            chartRenderer.setYLabelsColor(0, ThemeColors.getInstance().getThemedColor("colorText"));

            chartRenderer.setAxisTitleTextSize(SettingsManager.getInstance().getFontSize() / 2f);
            // Label text size is the user's font size minus 8 dp converted to pixels.
            chartRenderer.setLabelsTextSize(SettingsManager.getInstance().getFontSize() - RestErrorParser.dpToPx(8));
            chartRenderer.setXRoundedLabels(true);
            chartRenderer.setLegendTextSize(SettingsManager.getInstance().getFontSize() / 2f);
            chartRenderer.setYLabelsAlign(Paint.Align.RIGHT);

            chartRenderer.setYLabelsPadding(8);
            chartRenderer.setSelectableBuffer(20);

            chartRenderer.setTextTypeface(RestErrorParser.getTypeface(null));


            // Set the limited labels
            chartRenderer.setXLabels(0);
            chartRenderer.setYLabels(0);

            // Margins in achartengine order (top, left, bottom, right); the wide left margin
            // leaves room for the right-aligned Y labels.
            chartRenderer.setMargins(new int[]{30, 140, 30, 30});

            //// Disable pan and zoom
            chartRenderer.setPanEnabled(false, false);
            chartRenderer.setInScroll(true);
            chartRenderer.setZoomEnabled(false, false);

            // Disable the chart legend
            chartRenderer.setShowLegend(false);

            // The 0.1 argument sets how strongly the line is smoothed between points.
            chartView = ChartFactory.getCubeLineChartView(getContext(), dataset, chartRenderer, 0.1f);
            chartContainer.addView(chartView);

            chartView.setBackgroundColor(Color.TRANSPARENT);

        } else {
            chartView.repaint();
        }
    }

    public final void bindViews() {

        rectChartLayout = rootView.findViewById(R.id.rectChart);

        unitCountText = rootView.findViewById(R.id.textViewUnitCount);
        licenseImage = rootView.findViewById(R.id.imageViewLicense);
        assetText = rootView.findViewById(R.id.textViewAsset);

        chartInfoCard = rootView.findViewById(R.id.cardViewChartItemInfo);

        // initChart runs before loadAssets so the series exists before any data can be rendered.
        initChart();
        loadAssets();

    }

    public final void updateXLabels() {


        chartRenderer.clearXTextLabels();

        int labelPosition;

        int whichDayToStick;

        // Starts from today minus the interval, the same origin renderAssets uses. A label at
        // daysBetween(dateFrom, d) therefore lines up with a point dated d. With interval 90, a
        // date 10 days ago sits at 80 in both.
        PersianDate2 dateFrom = CalendarConverter.today(getContext());
        dateFrom.addDays(-(getInterval()));

        PersianDate2 nextDate;

        // Long intervals get one label per month, shorter ones get day labels
        if (getInterval() >= defaultInterval) {

            // The first month label goes on the next month's first day, unless the range already
            // starts on day 1.
            if (dateFrom.getDay() == 1){
                nextDate = new PersianDate2(getContext() , dateFrom);
            }else {
                nextDate = dateFrom.getNextMonth();
            }
            // One label per 30 days. For 90 that gives 3 labels, step 0 becomes 1, and every month
            // is named. For 360 it gives 12 labels, step 3, and every third month is named, the
            // rest blank.
            int labels_no = getInterval() / shortInterval;

            int step = labels_no / 4;
            int modVal = step == 0 ? 1 : step;

            for (int i = 0; i < labels_no; i++) {
                labelPosition = CalendarConverter.daysBetween(dateFrom, nextDate);
                chartRenderer.addXTextLabel(labelPosition, i % modVal == 0 ? (nextDate.getMonthName()) : "");

                nextDate = nextDate.getNextMonth();

            }
        } else {
            PersianDate2 labelDate = new PersianDate2(getContext(), dateFrom);

            int labels_no;
            // A 30-day interval uses 15 labels two days apart, and whichDayToStick is 15/4 = 3, so
            // a date is printed every sixth day. Any other interval below 90 gets one label per
            // day; 60 prints every 15th day and 7 prints every day.
            if (getInterval() == shortInterval) labels_no = 15;
            else labels_no = getInterval();

            whichDayToStick = labels_no / 4;
            whichDayToStick = whichDayToStick == 0 ? 1 : whichDayToStick;

            for (int i = 0; i < labels_no; i++) {
                labelPosition = CalendarConverter.daysBetween(dateFrom, labelDate);
                String text = i % whichDayToStick == 0 ? labelDate.toString() : "";
                chartRenderer.addXTextLabel(labelPosition, text);

                if (getInterval() == shortInterval){
                    labelDate.addDays(2);
                }else
                    labelDate.addDays(1);
            }
        }

    }

    //
    public void registerObservers() {
        AssetManager.getInstance().addObserver(this);
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops AssetManager notifications once the view leaves the window.
        AssetManager.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof AssetManager && arg instanceof CustomerAssetsList) {
            // call update asset UI method
            CustomerAssetsList list = (CustomerAssetsList) arg;
            // Notifications may come from any thread, so rendering is posted to the view's thread.
            post(new CustomerAssetsRunnable(this, list));

            Log.v("CustomerAssetsList", "items: " + list.getCustomerAssets().size());
        }
    }

    public static void applyAssets(CustomerAssetsLayout customerAssetsLayout, CustomerAssetsList assets) {
        customerAssetsLayout.renderAssets(assets);
    }

    /**
     * Render the customer assets on the chart
     *
     * @param assets Assets List
     */
    public final void renderAssets(CustomerAssetsList assets) {

        // Ignores a null list, and also data that arrives before initChart has created the series.
        if (assets == null || series == null) return;


        this.assets = assets;
        float max_value = 0f;
        // For an empty list, min stays at Float.MAX_VALUE and max at 0. renderYLabels then gets a
        // minimum above the maximum and adds no Y labels.
        float min_value = Float.MAX_VALUE;

        series.clear();
        List<CustomerAssets> customerAssets = assets.getCustomerAssets();
        int daysCount;
        int value;
        PersianDate2 today = CalendarConverter.today(getContext());
        PersianDate2 lastDate;

        int position;
        CustomerAssets profit;

        // Walks the list from its last element to its first, clearing and refilling the series for
        // each render.
        for (int i = customerAssets.size() - 1; i >= 0; i--) {
            profit = customerAssets.get(i);

            lastDate = CalendarConverter.parseDate(profit.getCalcDate());
            daysCount = CalendarConverter.daysBetween(lastDate, today);

            // Converts a date into an x position counted from the start of the range. With
            // interval 30, a value dated 5 days ago lands at 25 and today's lands at 30.
            position = getInterval() - daysCount;
            // Asset values are truncated to whole numbers before plotting and before the min and
            // max are taken.
            value = (int) profit.getAsset();
            float floatValue = value;
            if (floatValue > max_value) max_value = floatValue;
            if (floatValue < min_value) min_value = floatValue;

            series.add(position, value);
        }

        updateXLabels();

        renderYLabels(5, (int) max_value, (int) min_value);
        chartView.repaint();

    }

    public final void renderYLabels(int division, int max_value, int min_value) {
        chartRenderer.clearYTextLabels();
        // The step splits the range into division parts. With max 1000 and min 500 the step is
        // 100, giving labels 500, 600 up to 1000. With max 503 and min 500 the step truncates to 0
        // and is forced to 1, giving 4 labels.
        int step = (max_value - min_value) / division;
        // A range smaller than the division count would otherwise never advance
        if (step == 0) step = 1;
        int val = min_value;
        while (val <= max_value) {
            chartRenderer.addYTextLabel(val, RestErrorParser.formatNumber(val + ""));
            val += step;
        }
    }

    public void loadAssets() {
        int customerId;


        Map<String, Object> map = new HashMap<String, Object>();
        endDate = CalendarConverter.today(getContext());
        // Requires login info to be present; the customer id is sent with the date range.
        customerId = AccountManager.getInstance().getLoginInfo().getCustomerId();

        startDate = new PersianDate2(getContext(), endDate);
        // The range runs from today minus interval through today, matching the x origin used in
        // renderAssets.
        startDate.addDays(-interval);

        map.put("customerId", customerId);
        map.put("dateFrom", startDate.toString());
        map.put("dateTo", endDate.toString());

        // The reply arrives later through update as a CustomerAssetsList.
        AssetManager.getInstance().submitPayload(map);
    }
}
