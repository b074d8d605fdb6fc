/*
 * Holds a profit-issue flag and rate as strings, plus the branch code taken from the account
 * manager when the object is built.
 */
package com.rh.fund.network.model.profit;

import com.rh.fund.managers.account.AccountManager;

public class CustomerProfitIssue {
    public static final String PROFIT_RATE = "profit.rate : \u200C";
    public static final String PREFERENCES_KEY_FUND_MANAGER = "account.manager.preferences.key";

    public String isProfitIssue;
    public String profitRate;
    public String branchCode;

    /**
     * Reads the current branch only once, so a later branch change is not reflected here. If
     * getCurrentBranch() returns null, construction throws NullPointerException.
     */
    public CustomerProfitIssue() {
        branchCode = AccountManager.getInstance().getCurrentBranch().getBranchCode();
    }

    public String getIsProfitIssue() {
        return isProfitIssue;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public void setIsProfitIssue(String isProfitIssue) {
        this.isProfitIssue = isProfitIssue;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

}
