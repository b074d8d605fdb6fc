/*
 * Holds login details as public fields with matching getters and setters that store and return
 * values unchanged.
 */
package com.rh.fund.network.model;

public class SiteUserInfo {

	/**
	 * The strings start null and verificationCode starts at 0 until their setters run.
	 */
	public String dsCode;
	
	public String nationalCode;
	
	public String password;
	
	public String username;
	
	/**
	 * An int, so if text such as 0123 is parsed into it, the stored value is 123 and the leading
	 * zero is gone.
	 */
	public int verificationCode;

	public String getDsCode() {
		return dsCode;
	}

	public String getNationalCode() {
		return nationalCode;
	}

	public String getPassword() {
		return password;
	}

	public String getUsername() {
		return username;
	}

	public int getVerificationCode() {
		return verificationCode;
	}

	public void setDsCode(String dsCode) {
		this.dsCode = dsCode;
	}

	public void setNationalCode(String nationalCode) {
		this.nationalCode = nationalCode;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVerificationCode(int verificationCode) {
		this.verificationCode = verificationCode;
	}
}
