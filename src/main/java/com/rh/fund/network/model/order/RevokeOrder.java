/*
 * Describes one revoke order for display: who placed it, the branch, the customer's account and
 * name, status name, order number, units, national code and dates. Every field except fundUnit is
 * a String, so dates and times arrive already formatted and the class does no parsing or
 * formatting.
 */
package com.rh.fund.network.model.order;

public class RevokeOrder {
	public String appuserName;
	public String branchName;
	public String creationTime;
	public String customerAccountNumber;
	public String customerName;
	/**
	 * A ready-made status name with no status id beside it, so getOrderStatus cannot be used to
	 * derive or check it.
	 */
	public String foStatusName;
	public String fundOrderNumber;
	/**
	 * Units are an int here, whereas the revoke request classes carry units as long or double;
	 * convert explicitly when copying between them.
	 */
	public int fundUnit;
	public String nationalCode;
	public String orderDate;

	public String getAppuserName() {
		return appuserName;
	}

	public String getBranchName() {
		return branchName;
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

	public String getFoStatusName() {
		return foStatusName;
	}

	public String getFundOrderNumber() {
		return fundOrderNumber;
	}

	public int getFundUnit() {
		return fundUnit;
	}

	public String getNationalCode() {
		return nationalCode;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setAppuserName(String appuserName) {
		this.appuserName = appuserName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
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

	public void setFoStatusName(String foStatusName) {
		this.foStatusName = foStatusName;
	}

	public void setFundOrderNumber(String fundOrderNumber) {
		this.fundOrderNumber = fundOrderNumber;
	}

	public void setFundUnit(int fundUnit) {
		this.fundUnit = fundUnit;
	}

	public void setNationalCode(String nationalCode) {
		this.nationalCode = nationalCode;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}
}
