/*
 * Carries an edit to a revoke order, with every field held as a double, including the ids and the
 * verification code.
 */
package com.rh.fund.network.model.order;

public class EditRevokeRequest {

    public double fundUnit;
    public double licenseNumber;
    public double fundOrderId;
    public double verificationCode;
    public double customerBankAccountId;

    /**
     * The argument order differs from the field order: order id, license number, units,
     * verification code, bank account id. Swapping two arguments still compiles, since all are
     * double.
     */
    public EditRevokeRequest(double fundOrderId, double licenseNumber, double fundUnit,double verificationCode,double customerBankAccountId) {
        this.fundOrderId = fundOrderId;
        this.licenseNumber=licenseNumber;
        this.fundUnit=fundUnit;
        this.verificationCode=verificationCode;
        this.customerBankAccountId=customerBankAccountId;
    }

    /**
     * There is no no-argument constructor, so every instance starts with all five values given;
     * the setters can then replace them one at a time.
     */
    public double getCustomerBankAccountId() {
        return customerBankAccountId;
    }

    public double getFundOrderId() {
        return fundOrderId;
    }

    public double getFundUnit() {
        return fundUnit;
    }

    public double getLicenseNumber() {
        return licenseNumber;
    }

    public double getVerificationCode() {
        return verificationCode;
    }

    public void setCustomerBankAccountId(double customerBankAccountId) {
        this.customerBankAccountId = customerBankAccountId;
    }

    public void setFundOrderId(double fundOrderId) {
        this.fundOrderId = fundOrderId;
    }

    public void setFundUnit(double fundUnit) {
        this.fundUnit = fundUnit;
    }

    public void setLicenseNumber(double licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setVerificationCode(double verificationCode) {
        this.verificationCode = verificationCode;
    }


}
