/*
 * Wraps a list of account types in one field; the getter and setter pass the list itself through,
 * so changes to the returned list show in this object.
 */
package com.rh.fund.network.model.fund;

import java.util.List;

public class FundBankAccountTypeList {

    public List<FundBankAccountType> fundBankAccountTypeList;

    public FundBankAccountTypeList() {
    }

    public List<FundBankAccountType> getFundBankAccountTypeList() {
        return fundBankAccountTypeList;
    }

    public void setFundBankAccountTypeList(List<FundBankAccountType> fundBankAccountTypeList) {
        this.fundBankAccountTypeList = fundBankAccountTypeList;
    }
}
