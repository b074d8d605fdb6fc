/*
 * Holds one snapshot of fund figures, with the date they were calculated, as public fields with
 * plain accessors. The figures are the four simple* values, purchase and sale NAV, and customer
 * and unit-owner counts.
 */
package com.rh.fund.network.model.fund;

public class FundStatisticInfo {
    /**
     * All figures are ints, so any fractional value must be rounded or scaled before it is set. An
     * unset figure reads 0, the same as a real zero.
     */
    public int simpleDaily;
    public int simpleMonthly;
    public int simpleMonthly3;
    public int simpleYearly;
    public int purchaseNav;
    public int saleNav;
    /**
     * The owner counts are stored independently of activeCustomers; nothing here checks that they
     * add up to it or stay below it.
     */
    public int activeCustomers;
    public int premiumUnitOwners;
    public int normalUnitOwners;
    /**
     * Kept as text, with no parsing or format check.
     */
    public String calcDate;

    public int getActiveCustomers() {
        return activeCustomers;
    }

    public String getCalcDate() {
        return calcDate;
    }

    public int getNormalUnitOwners() {
        return normalUnitOwners;
    }

    public int getPremiumUnitOwners() {
        return premiumUnitOwners;
    }

    public int getPurchaseNav() {
        return purchaseNav;
    }

    public int getSaleNav() {
        return saleNav;
    }

    public int getSimpleDaily() {
        return simpleDaily;
    }

    public int getSimpleMonthly() {
        return simpleMonthly;
    }

    public int getSimpleMonthly3() {
        return simpleMonthly3;
    }

    public int getSimpleYearly() {
        return simpleYearly;
    }

    public void setActiveCustomers(int activeCustomers) {
        this.activeCustomers = activeCustomers;
    }

    public void setCalcDate(String calcDate) {
        this.calcDate = calcDate;
    }

    public void setNormalUnitOwners(int normalUnitOwners) {
        this.normalUnitOwners = normalUnitOwners;
    }

    public void setPremiumUnitOwners(int premiumUnitOwners) {
        this.premiumUnitOwners = premiumUnitOwners;
    }

    public void setPurchaseNav(int purchaseNav) {
        this.purchaseNav = purchaseNav;
    }

    public void setSaleNav(int saleNav) {
        this.saleNav = saleNav;
    }

    public void setSimpleDaily(int simpleDaily) {
        this.simpleDaily = simpleDaily;
    }

    public void setSimpleMonthly(int simpleMonthly) {
        this.simpleMonthly = simpleMonthly;
    }

    public void setSimpleMonthly3(int simpleMonthly3) {
        this.simpleMonthly3 = simpleMonthly3;
    }

    public void setSimpleYearly(int simpleYearly) {
        this.simpleYearly = simpleYearly;
    }
}
