/*
 * Builds a bar chart inside this LinearLayout from a list of bars and optional axis labels. Once
 * prepare() or inflateChart() has filled the layout fields, drawBars() first draws the labels:
 * drawXLabels() calls computeRange() for the X bounds, and drawYLabels() calls computeYRange(),
 * which derives the Y bounds and appends generated tick labels. It then adds one spacer bar and
 * one bar per item to chartBody. The range fields and yPointLabels are shared between the compute
 * and draw steps. Sizes come from measured widths and heights, so drawing has to follow a layout
 * pass.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rh.fund.R;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * RectChartView is a custom view that displays a rectangular chart with
 * bars, labels for intervals and points on both the X and Y axes.
 */
public class RectChartView extends LinearLayout implements LayoutHost {

    /**
     * Set to true at the start of inflateChart(); isPrepared() and isInflated() report it.
     */
    public boolean inflated;

    /**
     * computeRange() sets the X bounds, computeYRange() sets the Y bounds; minYValue is always
     * reset to 0 there.
     */
    public float minValue, maxValue, minYValue, maxYValue;

    /**
     * Bar weights come from the gaps between consecutive positions, so the list order is read as
     * the X order.
     */
    public List<RectChartItem> chartItems;
    public List<IntervalLabel> xIntervalLabels;
    /**
     * Only each label's end is used, to raise maxYValue; these labels are not drawn.
     */
    public List<IntervalLabel> yIntervalLabels;
    /**
     * Only used to widen the X range in computeRange().
     */
    public List<PointLabel> xPointLabels;
    /**
     * computeYRange() appends the generated ticks here, and drawYLabels() renders this list.
     */
    public List<PointLabel> yPointLabels;

    // Views that comprise the chart layout
    public View chartRoot;
    /**
     * Null until inflateChart() looks it up in the inflated root; bars are added to it.
     */
    public LinearLayout chartBody;
    public LinearLayout xLabelsLayout;
    public LinearLayout yLabelsLayout;
    public LinearLayout xDegreesLayout;
    public LinearLayout yDegreesLayout;

    // Initial value for the chart
    public float initialValue = 0f;

    /**
     * Constructor to initialize the chart view.
     */
    public RectChartView(Context context) {
        // All lists start non-null; they only become null if a setter passes null, and every
        // compute and draw loop checks for that.
        super(context);
        xIntervalLabels = new ArrayList<>();
        yIntervalLabels = new ArrayList<>();
        xPointLabels = new ArrayList<>();
        yPointLabels = new ArrayList<>();
        chartItems = new ArrayList<>();

        // Add layout listener
        addLayoutListener();
    }

    public static boolean isInflated(RectChartView chart) {
        return chart.inflated;
    }

    public static LinearLayout getXLabelsLayout(RectChartView chart) {
        return chart.xLabelsLayout;
    }

    public static LinearLayout getYLabelsLayout(RectChartView chart) {
        return chart.yLabelsLayout;
    }

    public static LinearLayout getXDegreesLayout(RectChartView chart) {
        return chart.xDegreesLayout;
    }

    public static LinearLayout getYDegreesLayout(RectChartView chart) {
        return chart.yDegreesLayout;
    }

    public static void redrawBars(RectChartView chart) {
        chart.drawBars();
    }

    /**
     * Becomes true as soon as inflateChart() starts, not when inflation completes.
     */
    @Override
    public boolean isPrepared() {
        return inflated;
    }

    @Override
    public void prepare() {
        inflateChart();
    }

    /**
     * Inflates the chart layout.
     */
    public void inflateChart() {
        // Set before inflating, so isPrepared() is already true while the layout is being built.
        inflated = true;
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Removes any previous root so that calling this again replaces the chart instead of
        // stacking a second copy.
        removeAllViews();
        // With a null parent, the root's layout_ attributes are ignored, so it is added filling
        // this view: the bars and labels are sized from its measured width and height.
        chartRoot = inflater.inflate(R.layout.layout_rect_chart, null, false);
        chartBody = chartRoot.findViewById(R.id.layout_chartBody);
        xLabelsLayout = chartRoot.findViewById(R.id.layout_x_labels);
        yLabelsLayout = chartRoot.findViewById(R.id.layout_y_labels);
        xDegreesLayout = chartRoot.findViewById(R.id.layout_x_degrees);
        yDegreesLayout = chartRoot.findViewById(R.id.layout_y_degrees);
        // Y label lists are emptied right away, while the view clearing is posted and runs later.
        resetLabels();
        addView(chartRoot, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Getter and setter methods for the chart data.
     */
    public List<RectChartItem> getChartItems() {
        return chartItems;
    }

    public float getInitialValue() {
        return initialValue;
    }

    public List<IntervalLabel> getxIntervalLabels() {
        return xIntervalLabels;
    }

    public List<PointLabel> getxPointLabels() {
        return xPointLabels;
    }

    public List<IntervalLabel> getyIntervalLabels() {
        return yIntervalLabels;
    }

    public List<PointLabel> getyPointLabels() {
        return yPointLabels;
    }

    /**
     * Resets the Y-axis labels and points.
     */
    public final void resetLabels() {
        // Clearing matters because computeYRange() appends ticks to yPointLabels and also reads
        // them for maxYValue; without it, each redraw would add another set. Y interval labels set
        // before this call are lost as well.
        yPointLabels.clear();
        yIntervalLabels.clear();
        // post() queues the runnable on the view's message queue, so it runs after the current
        // call returns.
        post(new ClearViewsRunnable(this));
    }

    /**
     * Registers a global layout listener on this view.
     */
    public void addLayoutListener() {
        // Registered once per instance, from the constructor, with this chart passed to the
        // listener.
        getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Setters for chart data.
     */
    public void setChartItems(List<RectChartItem> chartItems) {
        // Keeps the caller's list reference, so later changes to that list appear at the next
        // draw.
        this.chartItems = chartItems;
    }

    public void setInitialValue(float initialValue) {
        this.initialValue = initialValue;
    }

    public void setxIntervalLabels(List<IntervalLabel> xIntervalLabels) {
        this.xIntervalLabels = xIntervalLabels;
    }

    public void setxPointLabels(List<PointLabel> xPointLabels) {
        this.xPointLabels = xPointLabels;
    }

    public void setyIntervalLabels(List<IntervalLabel> yIntervalLabels) {
        this.yIntervalLabels = yIntervalLabels;
    }

    public void setyPointLabels(List<PointLabel> yPointLabels) {
        this.yPointLabels = yPointLabels;
    }

    /**
     * Computes the minimum and maximum values for the chart axes.
     */
    public final void computeRange() {

        // With no items or labels, min stays Float.MAX_VALUE and max stays -Float.MAX_VALUE.
        minValue = Float.MAX_VALUE;
        maxValue = -Float.MAX_VALUE;

        if (chartItems != null) {
            // Calculate the min and max for chart items (bars)
            for (RectChartItem item : chartItems) {
                // Example: bars at 2 and 5 plus an interval label from 0 to 10 give minValue 0 and
                // maxValue 10.
                if (item.getPosition() < minValue) {
                    minValue = item.getPosition();
                }
                if (item.getPosition() > maxValue) {
                    maxValue = item.getPosition();
                }
            }
        }

        if (xIntervalLabels != null) {
            // Calculate the min and max for X axis labels
            for (IntervalLabel label : xIntervalLabels) {
                if (label.getStart() < minValue) {
                    minValue = label.getStart();
                }
                if (label.getEnd() > maxValue) {
                    maxValue = label.getEnd();
                }
            }
        }

        // Point labels take part in the bounds just like bar positions.
        if (xPointLabels != null) {
            for (PointLabel item : xPointLabels) {
                if (item.getValue() < minValue) {
                    minValue = item.getValue();
                }
                if (item.getValue() > maxValue) {
                    maxValue = item.getValue();
                }
            }
        }
    }

    /**
     * Computes the Y-axis range and populates the Y-axis labels.
     */
    public final void computeYRange() {

        // The Y axis always starts at zero, so negative values never lower it, and maxYValue stays
        // 0 when no value is positive.
        minYValue = 0f;
        maxYValue = 0f;
        // A TreeSet removes duplicate ticks and iterates in ascending order, so yPointLabels gets
        // them smallest first.
        Set<Float> yPointSet = new TreeSet<>();

        if (chartItems != null) {
            for (RectChartItem item : chartItems) {
                if (item.getValue() > maxYValue) {
                    maxYValue = item.getValue();
                }
            }
        }

        if (yIntervalLabels != null) {
            for (IntervalLabel label : yIntervalLabels) {
                if (label.getEnd() > maxYValue) {
                    maxYValue = label.getEnd();
                }
            }
        }

        if (yPointLabels != null) {
            for (PointLabel item : yPointLabels) {
                if (item.getValue() > maxYValue) {
                    maxYValue = item.getValue();
                }
            }
        }

        // Populate points on the Y-axis
        float point = (int) maxYValue;
        // The start is truncated to an int and steps down by a fifth of the maximum. For maxYValue
        // 47.5: ticks 47, 37.5, 28, 18.5, 9; point then reaches -0.5, so 0 is added below. The
        // maxYValue > 0 guard avoids a zero step; when the maximum is 0, no ticks are made.
        while (point >= 0 && maxYValue > 0) {
            yPointSet.add(point);
            point -= maxYValue / 5f;
        }
        if (point < 0) {
            yPointSet.add(0f);
        }

        for (Float f : yPointSet) {
            // The label text is the tick rounded to no decimals before it is passed to
            // formatLabel.
            yPointLabels.add(new PointLabel(f.floatValue(), RestErrorParser.formatLabel(String.format("%.0f", f))));
        }
    }

    /**
     * Draws the labels on both X and Y axes.
     */
    public final void drawLabels() {
        // X is drawn before Y, and each of them computes its own range first.
        drawXLabels();
        drawYLabels();
    }

    /**
     * Draws the chart bars.
     */
    public final void drawBars() {

        // Draw the labels
        drawLabels();

        // With no items, only the labels are drawn.
        if (chartItems != null && chartItems.size() > 0) {
            // Create the first view according to initial value
            ChartBarView firstBar = new ChartBarView(getContext());
            // The leading spacer's height is initialValue scaled against maxYValue. Its weight is
            // the gap from minValue to the first position: with min 0, first position 2 and range
            // 10, that gives 0.2.
            float viewHeight = initialValue / maxYValue * yDegreesLayout.getMeasuredHeight();
            // Width 0 with a weight lets the bars share chartBody's space in proportion to their
            // weights.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) viewHeight);
            // Falls back to 1 when every position is equal, so the weight divisions never divide
            // by zero.
            float range = maxValue > minValue ? maxValue - minValue : 1f;
            float viewWidth = ((chartItems.get(0).getPosition() - minValue) / range);
            params.weight = viewWidth;
            firstBar.setLayoutParams(params);
            firstBar.setInnerLinesVisible(false);
            chartBody.addView(firstBar);

            for (int i = 0; i < chartItems.size(); i++) {

                ChartBarView bar = new ChartBarView(getContext());

                viewHeight = chartItems.get(i).getValue() / maxYValue * yDegreesLayout.getMeasuredHeight();
                params = new LinearLayout.LayoutParams(0, (int) viewHeight);

                // The last bar spans up to maxValue. For positions 2 and 5 with range 0 to 10, the
                // weights are 0.2 for the spacer, 0.3 and 0.5, which add up to 1. When min equals
                // max, the last bar gets weight 1.
                if (i == chartItems.size() - 1) {
                    viewWidth = maxValue > minValue ? (maxValue - chartItems.get(i).getPosition()) /
                            range : 1f;
                    params.weight = viewWidth;
                } else {
                    viewWidth = (chartItems.get(i + 1).getPosition() - chartItems.get(i).getPosition())
                            / range;
                    params.weight = viewWidth;
                }

                bar.setLayoutParams(params);

                // The first bar is compared with initialValue and each later bar with the one
                // before it. Green means strictly higher; equal or lower is red.
                if (i == 0) {
                    if (chartItems.get(i).getValue() > initialValue) {
                        bar.setBarColor(ThemeColors
                                .getInstance()
                                .getThemedColor("greenModeImageView"));
                    } else {
                        bar.setBarColor(ThemeColors
                                .getInstance()
                                .getThemedColor("redModeImageView"));
                    }
                } else {
                    if (chartItems.get(i).getValue() > chartItems.get(i - 1).getValue()) {
                        bar.setBarColor(ThemeColors
                                .getInstance()
                                .getThemedColor("greenModeImageView"));
                    } else {
                        bar.setBarColor(ThemeColors
                                .getInstance()
                                .getThemedColor("redModeImageView"));
                    }
                }

                // Each bar takes its click handling from its item.
                bar.setOnClickListener(chartItems.get(i).getClickListener());
                chartBody.addView(bar);
            }
        }
    }

    /**
     * Draws the labels along the X-axis.
     */
    public final void drawXLabels() {

        // Calculate the min, max and range for drawing labels
        computeRange();

        // Only interval labels produce X views.
        if (xIntervalLabels != null && xIntervalLabels.size() > 0) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setLayoutParams
                    (new LinearLayout.LayoutParams(RestErrorParser.dpToPx(20),
                            ViewGroup.LayoutParams.MATCH_PARENT));
            float labelWidth;

            // This is 0 before the layout is measured, which would give every label a width of 0.
            int layoutWidth = xLabelsLayout.getMeasuredWidth();

            for (int i = 0; i < xIntervalLabels.size(); i++) {
                CustomTextView textView = new CustomTextView(getContext());
                textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                textView.setAdjust(true);
                // Example: length 2 over the range 0 to 10 with a 500 px width gives 100 px.
                labelWidth = xIntervalLabels.get(i).getLength() / (maxValue - minValue) * layoutWidth;
                textView.setLayoutParams(new LinearLayout
                        .LayoutParams((int) labelWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                textView.setPadding(RestErrorParser.dpToPx(2), 0,
                        RestErrorParser.dpToPx(2), 0);
                // The text size is 0.6 of the configured font size, applied in pixels.
                float fontSize = SettingsManager.getInstance().getFontSize() * 0.6f;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
                textView.setText(xIntervalLabels.get(i).getLabel());
                xLabelsLayout.addView(textView);

                // Adjust the degree lines as per the intervals
                float degreesWidth = xIntervalLabels.get(i).getLength() / (maxValue - minValue) * layoutWidth;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) degreesWidth,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                LinearLayout degreesLayout = new XDegreeCell(getContext());
                degreesLayout.setLayoutParams(params);
                xDegreesLayout.addView(degreesLayout);
            }
        }

        if (xPointLabels != null) {

        }
    }

    /**
     * Draws the labels on the Y-axis and adjusts the degrees for the intervals.
     */
    public final void drawYLabels() {

        // Calculate the Y range
        computeYRange();

        if (yPointLabels != null && yPointLabels.size() != 0) {
            LinearLayout labelsLayout = new LinearLayout(getContext());
            int labelsLayoutWidth = RestErrorParser.dpToPx(20);

            int labelsNumber = yPointLabels.size();

            int layoutHeight = yDegreesLayout.getMeasuredHeight();

            float labelHeight;

            // Walks from the largest tick down, so the labels stack from top to bottom.
            for (int i = yPointLabels.size() - 1; i >= 0; i--) {
                CustomTextView pointText = new CustomTextView(getContext());
                pointText.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                // This is integer division: 300 px over 6 ticks gives 300 / 5 = 60. The max() call
                // keeps a single tick from dividing by zero.
                labelHeight = layoutHeight / Math.max(yPointLabels.size() - 1, 1);
                pointText.setLayoutParams(new LinearLayout
                        .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) labelHeight));
                float fontSize = SettingsManager.getInstance().getFontSize() * 2f / 3f;
                pointText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
                pointText.setText(yPointLabels.get(i).getLabel());
                yLabelsLayout.addView(pointText);

                // Adjust the degree lines as per the intervals
                if (i > 0) {
                    float degreesHeight = (yPointLabels.get(i).getValue() - yPointLabels.get(i - 1).getValue())
                            / maxYValue * layoutHeight;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) degreesHeight);
                    LinearLayout degreesLayout = new YDegreeCell(getContext());
                    degreesLayout.setLayoutParams(params);
                    yDegreesLayout.addView(degreesLayout);
                }
            }
        }
    }
}
