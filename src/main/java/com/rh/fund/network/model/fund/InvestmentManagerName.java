/*
 * Holds a single manager name as one public string with a getter and setter; it is null until set.
 */
package com.rh.fund.network.model.fund;

public class InvestmentManagerName {
    public String investmentManagerName;

    public String getInvestmentManagerName() {
        return investmentManagerName;
    }

    public void setInvestmentManagerName(String investmentManagerName) {
        this.investmentManagerName = investmentManagerName;
    }
}
