/*
 * Stand-in for AChartEngine's XYMultipleSeriesRenderer (the library is not served by a registry):
 * keeps the settings the app gives and the text labels of both axes. Only the settings the plain
 * GraphicalView draws with (series renderers, margins, colours, label text size and typeface,
 * axis text labels) have an effect; pan, zoom, legend and the rest are kept and not used.
 */
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer {
    private final List<XYSeriesRenderer> renderers = new ArrayList<>();
    private final Map<Double, String> xTextLabels = new TreeMap<>();
    private final Map<Double, String> yTextLabels = new TreeMap<>();
    private int[] margins = {20, 30, 10, 20};
    private int marginsColor = Color.TRANSPARENT;
    private int axesColor = Color.LTGRAY;
    private int labelsColor = Color.LTGRAY;
    private int xLabelsColor = Color.LTGRAY;
    private int yLabelsColor = Color.LTGRAY;
    private float labelsTextSize = 10f;
    private float axisTitleTextSize = 12f;
    private float legendTextSize = 12f;
    private float yLabelsPadding;
    private Paint.Align yLabelsAlign = Paint.Align.CENTER;
    private Typeface textTypeface;
    private int xLabels = 5, yLabels = 5, selectableBuffer = 15;
    private boolean xRoundedLabels = true, inScroll, showLegend = true;
    private boolean panX = true, panY = true, zoomX = true, zoomY = true;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return renderers.size();
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return renderers.get(index);
    }

    public synchronized void addXTextLabel(double x, String text) {
        xTextLabels.put(x, text);
    }

    public synchronized void clearXTextLabels() {
        xTextLabels.clear();
    }

    public synchronized Map<Double, String> getXTextLabels() {
        return new TreeMap<>(xTextLabels);
    }

    public synchronized void addYTextLabel(double y, String text) {
        yTextLabels.put(y, text);
    }

    public synchronized void clearYTextLabels() {
        yTextLabels.clear();
    }

    public synchronized Map<Double, String> getYTextLabels() {
        return new TreeMap<>(yTextLabels);
    }

    /** Margins in pixels: top, left, bottom, right. */
    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public int[] getMargins() {
        return margins;
    }

    public void setMarginsColor(int color) {
        this.marginsColor = color;
    }

    public int getMarginsColor() {
        return marginsColor;
    }

    public void setAxesColor(int color) {
        this.axesColor = color;
    }

    public int getAxesColor() {
        return axesColor;
    }

    public void setLabelsColor(int color) {
        this.labelsColor = color;
    }

    public void setXLabelsColor(int color) {
        this.xLabelsColor = color;
    }

    public int getXLabelsColor() {
        return xLabelsColor;
    }

    /**
     * The scale argument is ignored in this stub, so one colour serves every Y axis, unlike
     * AChartEngine, which keeps a Y label colour per scale index.
     */
    public void setYLabelsColor(int scale, int color) {
        this.yLabelsColor = color;
    }

    /**
     * This takes no scale, unlike AChartEngine's getYLabelsColor(int scale), because the stub
     * keeps a single colour for all scales.
     */
    public int getYLabelsColor() {
        return yLabelsColor;
    }

    public void setLabelsTextSize(float size) {
        this.labelsTextSize = size;
    }

    public float getLabelsTextSize() {
        return labelsTextSize;
    }

    public void setAxisTitleTextSize(float size) {
        this.axisTitleTextSize = size;
    }

    public void setLegendTextSize(float size) {
        this.legendTextSize = size;
    }

    public void setYLabelsAlign(Paint.Align align) {
        this.yLabelsAlign = align;
    }

    public Paint.Align getYLabelsAlign() {
        return yLabelsAlign;
    }

    public void setYLabelsPadding(float padding) {
        this.yLabelsPadding = padding;
    }

    public float getYLabelsPadding() {
        return yLabelsPadding;
    }

    public void setTextTypeface(Typeface typeface) {
        this.textTypeface = typeface;
    }

    public Typeface getTextTypeface() {
        return textTypeface;
    }

    public void setXLabels(int count) {
        this.xLabels = count;
    }

    public void setYLabels(int count) {
        this.yLabels = count;
    }

    public void setXRoundedLabels(boolean rounded) {
        this.xRoundedLabels = rounded;
    }

    public void setSelectableBuffer(int buffer) {
        this.selectableBuffer = buffer;
    }

    public void setPanEnabled(boolean x, boolean y) {
        this.panX = x;
        this.panY = y;
    }

    public void setZoomEnabled(boolean x, boolean y) {
        this.zoomX = x;
        this.zoomY = y;
    }

    public void setInScroll(boolean inScroll) {
        this.inScroll = inScroll;
    }

    public void setShowLegend(boolean show) {
        this.showLegend = show;
    }
}
