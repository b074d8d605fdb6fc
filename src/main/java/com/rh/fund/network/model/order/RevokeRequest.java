/*
 * Carries a new revoke request holding a license number, unit count, issue type, verification code
 * and customer bank account id, all as long.
 */
package com.rh.fund.network.model.order;

public class RevokeRequest {

	public long fundUnit;
	public long licenseNumber;
	public long fundIssueTypeId;
	public long verificationCode;
	public long customerBankAccountId;
    /**
     * Leaves every field at 0 until the setters run.
     */
    public RevokeRequest()
    {}
	public long getCustomerBankAccountId() {
		return customerBankAccountId;
	}
	public long getFundIssueTypeId() {
		return fundIssueTypeId;
	}
	public long getFundUnit() {
		return fundUnit;
	}
	public long getLicenseNumber() {
		return licenseNumber;
	}
	public long getVerificationCode() {
		return verificationCode;
	}
	public void setCustomerBankAccountId(long customerBankAccountId) {
		this.customerBankAccountId = customerBankAccountId;
	}
	public void setFundIssueTypeId(long fundIssueTypeId) {
		this.fundIssueTypeId = fundIssueTypeId;
	}
	public void setFundUnit(long fundUnit) {
		this.fundUnit = fundUnit;
	}
	public void setLicenseNumber(long licenseNumber) {
		this.licenseNumber = licenseNumber;
	}
	public void setVerificationCode(long verificationCode) {
		this.verificationCode = verificationCode;
	}
	/**
	 * The argument order is license number, units, issue type, verification code, bank account id;
	 * unlike EditRevokeRequest, it takes an issue type instead of an order id.
	 */
	public RevokeRequest(long licenseNumber, long fundUnit, long fundIssueTypeId,long verificationCode,long customerBankAccountId) {
		this.licenseNumber=licenseNumber;
		this.fundUnit=fundUnit;
		this.fundIssueTypeId=fundIssueTypeId;
		this.verificationCode=verificationCode;
		this.customerBankAccountId=customerBankAccountId;
	}
}
