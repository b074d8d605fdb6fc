/*
 * Holds three strings with getters and setters: a customer id, a name and a send method. None is
 * checked or defaulted, so unset values stay null, and customerId is a String here, not an int.
 */
package com.rh.fund.network.model.order;

public class VerifyRevokeOrder {

	public String customerId;
	public String dsName;
	public String sendMethod;

	public String getCustomerId() {
		return customerId;
	}

	public String getDsName() {
		return dsName;
	}

	public String getSendMethod() {
		return sendMethod;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setDsName(String dsName) {
		this.dsName = dsName;
	}

	public void setSendMethod(String sendMethod) {
		this.sendMethod = sendMethod;
	}
}
