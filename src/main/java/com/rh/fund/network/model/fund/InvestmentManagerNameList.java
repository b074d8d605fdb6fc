/*
 * Wraps a list of InvestmentManagerName entries, each holding one name. The getter returns the
 * stored list itself, which stays null until a setter assigns it.
 */
package com.rh.fund.network.model.fund;

import java.util.List;

public class InvestmentManagerNameList {
    public List<InvestmentManagerName>investmentManagerNameList;

    public List<InvestmentManagerName> getInvestmentManagerNameList() {
        return investmentManagerNameList;
    }

    public void setInvestmentManagerNameList(List<InvestmentManagerName> investmentManagerNameList) {
        this.investmentManagerNameList = investmentManagerNameList;
    }
}
