/*
 * Mutable holder for one fund license: its id, number, date, unit count, issue type name and a
 * cancelled flag stored as an int.
 */
package com.rh.fund.network.model.licences;

public class CustomerLicense {
    /**
     * Compare isCancelled against these codes; any other int, such as 2, matches neither.
     */
    public static int CANCELLED_LICENSE = 1;
    public static int NOT_CANCELLED_LICENSE = 0;

    /**
     * Defaults to 0, which equals NOT_CANCELLED_LICENSE, so an unset record reads as not
     * cancelled.
     */
    public int isCancelled;
    public String fundIssueTypeName;
    public int fundLicenseId;
    public int fundUnit;
    /**
     * Kept as a raw string; no parsing happens here.
     */
    public String licenseDate;
    public int licenseNumber;

    public String getFundIssueTypeName() {
        return fundIssueTypeName;
    }

    public int getFundLicenseId() {
        return fundLicenseId;
    }

    public int getFundUnit() {
        return fundUnit;
    }

    public int getIsCancelled() {
        return isCancelled;
    }

    public String getLicenseDate() {
        return licenseDate;
    }

    public int getLicenseNumber() {
        return licenseNumber;
    }

    public void setFundIssueTypeName(String fundIssueTypeName) {
        this.fundIssueTypeName = fundIssueTypeName;
    }

    public void setFundLicenseId(int fundLicenseId) {
        this.fundLicenseId = fundLicenseId;
    }

    public void setFundUnit(int fundUnit) {
        this.fundUnit = fundUnit;
    }

    public void setIsCancelled(int isCancelled) {
        this.isCancelled = isCancelled;
    }

    public void setLicenseDate(String licenseDate) {
        this.licenseDate = licenseDate;
    }

    public void setLicenseNumber(int licenseNumber) {
        this.licenseNumber = licenseNumber;
    }
}
