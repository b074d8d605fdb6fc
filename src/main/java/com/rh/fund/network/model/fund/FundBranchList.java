/*
 * Wraps a list of FundBranch entries; the getter returns the stored list as is, or null if never
 * set.
 */
package com.rh.fund.network.model.fund;

import java.util.List;

public class FundBranchList {

    public List<FundBranch> fundBranchList;

    public FundBranchList() {
    }

    public List<FundBranch> getFundBranchList() {
        return fundBranchList;
    }

    public void setFundBranchList(List<FundBranch> fundBranchList) {
        this.fundBranchList = fundBranchList;
    }
}
