/*
 * Empties the x and y label and degree layouts of a RectChartView, then redraws its bars, as a
 * Runnable that can be posted to run later.
 */
package unnamed;

public class ClearViewsRunnable implements Runnable {
    public final RectChartView host;

    public ClearViewsRunnable(RectChartView host) {
        this.host = host;
    }

    @Override
    public void run() {
        RectChartView.getXLabelsLayout(host).removeAllViews();
        RectChartView.getYLabelsLayout(host).removeAllViews();

        RectChartView.getXDegreesLayout(host).removeAllViews();
        RectChartView.getYDegreesLayout(host).removeAllViews();

        RectChartView.redrawBars(host);
    }
}
