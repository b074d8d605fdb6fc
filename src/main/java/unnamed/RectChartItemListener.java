package unnamed;

import android.view.View;

import com.rh.fund.network.model.rect_chart.RectChartData;
import com.rh.fund.network.model.rect_chart.RectChartDataItem;
import com.rh.fund.sections.first_page.NavInfoLayout;

/**
 * Tap on a bar of the remains chart: shows the units and asset of that day and the change of units
 * from the previous entry in the info card, which hides itself after a while.
 */
public class RectChartItemListener implements View.OnClickListener {
    public final NavInfoLayout layout;
    public final RectChartDataItem item;
    public final int index;
    public final RectChartData data;

    public RectChartItemListener(NavInfoLayout layout, RectChartDataItem item, int index, RectChartData data) {
        this.layout = layout;
        this.item = item;
        this.index = index;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        layout.unitCountView.setText(RestErrorParser.formatNumber(item.getFundUnit()));
        layout.assetView.setText(RestErrorParser.formatNumber(item.getAsset()));
        int change = index > 0 ? item.getFundUnit() - data.getItems().get(index - 1).getFundUnit() : item.getFundUnit();
        layout.transactionCountView.setText(RestErrorParser.formatNumber(Math.abs(change)));
        layout.transactionImage.setColorFilter(ThemeColors.getInstance()
                .getThemedColor(change >= 0 ? "greenModeImageView" : "redModeImageView"));
        layout.startHideTimer();
    }
}
