/*
 * Holds one license record as public fields with plain accessors and no checks: the customer, the
 * issue type by name, a unit count, a license date and number, and a national code.
 */
package com.rh.fund.network.model.fund;

public class FundLicense {
    public String customerName;
    /**
     * Stores the type's name, not its id, so it cannot be compared directly with the FundIssueType
     * codes.
     */
    public String fundIssueTypeName;
    public int fundUnit;
    public String licenseDate;
    public int licenseNumber;
    /**
     * Held as text rather than a number, so leading zeros are kept.
     */
    public String nationalCode;

    public String getCustomerName() {
        return customerName;
    }

    public String getFundIssueTypeName() {
        return fundIssueTypeName;
    }

    public int getFundUnit() {
        return fundUnit;
    }

    public String getLicenseDate() {
        return licenseDate;
    }

    public int getLicenseNumber() {
        return licenseNumber;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFundIssueTypeName(String fundIssueTypeName) {
        this.fundIssueTypeName = fundIssueTypeName;
    }

    public void setFundUnit(int fundUnit) {
        this.fundUnit = fundUnit;
    }

    public void setLicenseDate(String licenseDate) {
        this.licenseDate = licenseDate;
    }

    public void setLicenseNumber(int licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
}
