/*
 * Wraps a list of FundUser; the list is stored and returned by reference and is null until set.
 */
package com.rh.fund.network.model.fund;

import java.util.List;

public class FundUserList {

    public List<FundUser> fundUserList;

    public List<FundUser> getFundUserList() {
        return fundUserList;
    }

    public void setFundUserList(List<FundUser> fundUserList) {
        this.fundUserList = fundUserList;
    }
}
