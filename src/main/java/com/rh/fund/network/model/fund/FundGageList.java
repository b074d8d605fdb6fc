/*
 * Wraps a list of FundGage entries in one field, null until set; the getter returns that same
 * list.
 */
package com.rh.fund.network.model.fund;

import java.util.List;

public class FundGageList {

    public List<FundGage> fundGageList;

    public FundGageList() {
    }

    public List<FundGage> getFundGageList() {
        return fundGageList;
    }

    public void setFundGageList(List<FundGage> fundGageList) {
        this.fundGageList = fundGageList;
    }
}
