/*
 * Holds the fields of one fund order record as public strings and ints, each with a plain getter
 * and setter. No method derives one field from another or checks a value, so every field keeps
 * exactly what was last assigned, and a fresh object has null strings and 0 ints.
 */
package com.rh.fund.network.model;

public class RequestDetail {

	/**
	 * Getters return the stored field with no formatting, so a date such as creationDate comes
	 * back in whatever text form it was set.
	 */
	public String getAppuserName() {
		return appuserName;
	}
	public String getBranchName() {
		return branchName;
	}
	public String getCreationDate() {
		return creationDate;
	}
	public String getCreationTime() {
		return creationTime;
	}
	public String getCustomerAccountNumber() {
		return customerAccountNumber;
	}
	public String getCustomerName() {
		return customerName;
	}
	/**
	 * Amount fields such as this one are int, so none can hold a value above 2,147,483,647.
	 */
	public int getFixWage() {
		return fixWage;
	}
	public String getFoStatusName() {
		return foStatusName;
	}
	public String getFundIssueOriginName() {
		return fundIssueOriginName;
	}
	public String getFundIssueTypeName() {
		return fundIssueTypeName;
	}
	public int getFundOrderId() {
		return fundOrderId;
	}
	public String getFundOrderNumber() {
		return fundOrderNumber;
	}
	public int getFundUnit() {
		return fundUnit;
	}
	public int getGuaranteeAmount() {
		return guaranteeAmount;
	}
	public String getLicenseDate() {
		return licenseDate;
	}
	public String getModificationDate() {
		return modificationDate;
	}
	public String getModificationTime() {
		return modificationTime;
	}
	public String getNationalCode() {
		return nationalCode;
	}
	public int getOrderAmount() {
		return orderAmount;
	}
	public String getOrderDate() {
		return orderDate;
	}
	public String getOrderPaymentTypeName() {
		return orderPaymentTypeName;
	}
	public String getOrderType() {
		return orderType;
	}
	public int getUnitPrice() {
		return unitPrice;
	}
	/**
	 * fixWage and variableWage are kept as two separate ints, and no method adds them together or
	 * adds vatAmount to them.
	 */
	public int getVariableWage() {
		return variableWage;
	}
	public int getVatAmount() {
		return vatAmount;
	}
	/**
	 * Setters store their argument as given: setting fundUnit to 10 and unitPrice to 5000 leaves
	 * orderAmount unchanged rather than setting it to 50000.
	 */
	public void setAppuserName(String appuserName) {
		this.appuserName = appuserName;
	}
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
	/**
	 * Date and time are kept as two separate strings, so changing creationDate alone leaves
	 * creationTime as it was.
	 */
	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}
	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}
	public void setCustomerAccountNumber(String customerAccountNumber) {
		this.customerAccountNumber = customerAccountNumber;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public void setFixWage(int fixWage) {
		this.fixWage = fixWage;
	}
	public void setFoStatusName(String foStatusName) {
		this.foStatusName = foStatusName;
	}
	public void setFundIssueOriginName(String fundIssueOriginName) {
		this.fundIssueOriginName = fundIssueOriginName;
	}
	public void setFundIssueTypeName(String fundIssueTypeName) {
		this.fundIssueTypeName = fundIssueTypeName;
	}
	/**
	 * fundOrderId is an int while fundOrderNumber is a string; the two are set separately and
	 * nothing keeps them in step.
	 */
	public void setFundOrderId(int fundOrderId) {
		this.fundOrderId = fundOrderId;
	}
	public void setFundOrderNumber(String fundOrderNumber) {
		this.fundOrderNumber = fundOrderNumber;
	}
	public void setFundUnit(int fundUnit) {
		this.fundUnit = fundUnit;
	}
	public void setGuaranteeAmount(int guaranteeAmount) {
		this.guaranteeAmount = guaranteeAmount;
	}
	public void setLicenseDate(String licenseDate) {
		this.licenseDate = licenseDate;
	}
	/**
	 * The same split applies here: modificationDate and modificationTime are set independently.
	 */
	public void setModificationDate(String modificationDate) {
		this.modificationDate = modificationDate;
	}
	public void setModificationTime(String modificationTime) {
		this.modificationTime = modificationTime;
	}
	public void setNationalCode(String nationalCode) {
		this.nationalCode = nationalCode;
	}
	public void setOrderAmount(int orderAmount) {
		this.orderAmount = orderAmount;
	}
	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}
	public void setOrderPaymentTypeName(String orderPaymentTypeName) {
		this.orderPaymentTypeName = orderPaymentTypeName;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public void setUnitPrice(int unitPrice) {
		this.unitPrice = unitPrice;
	}
	public void setVariableWage(int variableWage) {
		this.variableWage = variableWage;
	}
	public void setVatAmount(int vatAmount) {
		this.vatAmount = vatAmount;
	}
	/**
	 * The fields are public as well, so code may assign them directly and skip the setters, with
	 * the same result since the setters add no logic.
	 */
	public String appuserName;
	public String branchName;
	public String creationDate;
	public String creationTime;
	public String customerAccountNumber;
	public String customerName;
	public int fixWage;
	public String foStatusName;
	public String fundIssueOriginName;
	public String fundIssueTypeName;
	public int fundOrderId;
	public String fundOrderNumber;
	public int fundUnit;
	public int guaranteeAmount;
	public String licenseDate;
	public String modificationDate;
	public String modificationTime;
	public String nationalCode;
	public int orderAmount;
	public String orderDate;
	public String orderPaymentTypeName;
	public String orderType;
	public int unitPrice;
	public int variableWage;
	public int vatAmount;
}
