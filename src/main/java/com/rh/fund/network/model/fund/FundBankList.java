/*
 * Wraps a list of FundBank entries in one field that stays null until set.
 */
package com.rh.fund.network.model.fund;

import java.util.List;

public class FundBankList {

    public List<FundBank> fundBankList;

    public FundBankList() {
    }

    public List<FundBank> getFundBankList() {
        return fundBankList;
    }

    public void setFundBankList(List<FundBank> fundBankList) {
        this.fundBankList = fundBankList;
    }
}
