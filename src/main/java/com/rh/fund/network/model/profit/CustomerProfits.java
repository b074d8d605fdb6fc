/*
 * Holds one profit record: an applied date kept as an unparsed string and six integer amounts,
 * each with a matching getter and setter.
 */
package com.rh.fund.network.model.profit;

public class CustomerProfits {

    /**
     * Stored exactly as received; nothing here parses or validates it.
     */
    public String appliedProfitDate;
    /**
     * The amounts are int, so they are bounded by Integer.MAX_VALUE. Any field that is never set
     * stays 0, which cannot be told apart from a real zero.
     */
    public int extraProfit;
    public int fundUnit;
    public int guaranteeAmount;
    public int profitAmount;
    public int totalProfitAmount;
    public int unitProfit;


    public String getAppliedProfitDate() {
        return appliedProfitDate;
    }

    public int getExtraProfit() {
        return extraProfit;
    }

    public int getFundUnit() {
        return fundUnit;
    }

    public int getGuaranteeAmount() {
        return guaranteeAmount;
    }

    public int getProfitAmount() {
        return profitAmount;
    }

    public int getTotalProfitAmount() {
        return totalProfitAmount;
    }

    public int getUnitProfit() {
        return unitProfit;
    }

    public void setAppliedProfitDate(String appliedProfitDate) {
        this.appliedProfitDate = appliedProfitDate;
    }

    public void setExtraProfit(int extraProfit) {
        this.extraProfit = extraProfit;
    }

    public void setFundUnit(int fundUnit) {
        this.fundUnit = fundUnit;
    }

    public void setGuaranteeAmount(int guaranteeAmount) {
        this.guaranteeAmount = guaranteeAmount;
    }

    public void setProfitAmount(int profitAmount) {
        this.profitAmount = profitAmount;
    }

    public void setTotalProfitAmount(int totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }

    public void setUnitProfit(int unitProfit) {
        this.unitProfit = unitProfit;
    }
}
