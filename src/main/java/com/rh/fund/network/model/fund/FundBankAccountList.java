/*
 * Wraps a list of fund bank accounts in one field; the list is null until set, so check before
 * iterating.
 */
package com.rh.fund.network.model.fund;

import java.util.List;

public class FundBankAccountList {

    public List<FundBankAccount> fundBankAccountList;

    public FundBankAccountList() {
    }

    public List<FundBankAccount> getFundBankAccountList() {
        return fundBankAccountList;
    }

    public void setFundBankAccountList(List<FundBankAccount> fundBankAccountList) {
        this.fundBankAccountList = fundBankAccountList;
    }
}
