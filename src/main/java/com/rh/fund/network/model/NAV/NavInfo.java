/*
 * Holds one set of figures tied to a calcDate string: an id, fund capital, three separate NAV
 * values and counts of issued and revoked units. Each field is public and is also reached through
 * a matching getter and setter, with no checks on any value.
 */
package com.rh.fund.network.model.NAV;

public class NavInfo {

    public long fundNavId;
    public String calcDate;
    public long fundCapital;
    public long statisticNav;
    /**
     * statisticNav, purchaseNav and saleNav are independent longs, and nothing here derives one
     * from another.
     */
    public long purchaseNav;
    public long saleNav;
    /**
     * Unit counts are ints while the money fields are longs, so counts are bounded by
     * 2,147,483,647.
     */
    public int revokedUnit;
    public int issuedUnit;

    public String getCalcDate() {
        return calcDate;
    }

    public long getFundCapital() {
        return fundCapital;
    }

    public long getFundNavId() {
        return fundNavId;
    }

    public int getIssuedUnit() {
        return issuedUnit;
    }

    public long getPurchaseNav() {
        return purchaseNav;
    }

    public int getRevokedUnit() {
        return revokedUnit;
    }

    public long getSaleNav() {
        return saleNav;
    }

    public long getStatisticNav() {
        return statisticNav;
    }

    public void setCalcDate(String calcDate) {
        this.calcDate = calcDate;
    }

    public void setFundCapital(long fundCapital) {
        this.fundCapital = fundCapital;
    }

    public void setFundNavId(long fundNavId) {
        this.fundNavId = fundNavId;
    }

    public void setIssuedUnit(int issuedUnit) {
        this.issuedUnit = issuedUnit;
    }

    public void setPurchaseNav(long purchaseNav) {
        this.purchaseNav = purchaseNav;
    }

    public void setRevokedUnit(int revokedUnit) {
        this.revokedUnit = revokedUnit;
    }

    public void setSaleNav(long saleNav) {
        this.saleNav = saleNav;
    }

    public void setStatisticNav(long statisticNav) {
        this.statisticNav = statisticNav;
    }
}
