/*
 * Holds two strings set through setters; with no getters here, the values are read back through
 * the public fields.
 */
package com.rh.fund.network.model;

public class NewVerificationCodeRequest {
	
	public String dsCode;
	public String cellPhone;
	public void setDsCode(String dsCode) {
		this.dsCode = dsCode;
	}
	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}
	

}
