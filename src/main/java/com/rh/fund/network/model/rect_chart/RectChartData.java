/*
 * Holds the item list for a rect chart. The constructor and setter keep the caller's list
 * reference rather than a copy.
 */
package com.rh.fund.network.model.rect_chart;

import java.util.List;

public class RectChartData {

    public List<RectChartDataItem> items;

    public  RectChartData(List<RectChartDataItem> items) {
        this.items = items;
    }

    public List<RectChartDataItem> getItems() {
        return items;
    }

    public void setItems(List<RectChartDataItem> items) {
        this.items = items;
    }
}
