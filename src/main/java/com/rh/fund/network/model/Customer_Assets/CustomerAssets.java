/*
 * Holds one asset figure as a long, together with the calcDate string it belongs to, read and
 * written through plain accessors.
 */
package com.rh.fund.network.model.Customer_Assets;

public class CustomerAssets {

    public long asset;
    public String calcDate;

    public long getAsset() {
        return asset;
    }

    public String getCalcDate() {
        return calcDate;
    }

    public void setAsset(long asset) {
        this.asset = asset;
    }

    public void setCalcDate(String calcDate) {
        this.calcDate = calcDate;
    }
}
