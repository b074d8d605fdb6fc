/*
 * Holds a customer name and national code as public strings, null until set; the accessors store
 * and return them unchanged.
 */
package com.rh.fund.network.model;

public class SiteLoginInfo {

	public String customerName;
	public String nationalCode;
	
	public String getCustomerName() {
		return customerName;
	}

	public String getNationalCode() {
		return nationalCode;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setNationalCode(String nationalCode) {
		this.nationalCode = nationalCode;
	}

}
