/*
 * Holds one message string, null until set through the setter or the public field.
 */
package com.rh.fund.network.model;

public class LogoutMessage {
	
	public String logoutMessage;

	public String getLogoutMessage() {
		return logoutMessage;
	}

	public void setLogoutMessage(String logoutMessage) {
		this.logoutMessage = logoutMessage;
	}

	

}
