/*
 * Wraps a list of FundIssueType; the getter returns the stored list itself, which stays null until
 * set.
 */
package com.rh.fund.network.model.fund;

import java.util.List;

public class FundIssueTypeList {
    public List<FundIssueType> fundIssueTypeList;

    public List<FundIssueType> getFundIssueTypeList() {
        return fundIssueTypeList;
    }

    public void setFundIssueTypeList(List<FundIssueType> fundIssueTypeList) {
        this.fundIssueTypeList = fundIssueTypeList;
    }
}
