/*
 * Wraps a single token string, readable directly or through the accessors.
 */
package com.rh.fund.network.model;

public class AuthToken {

	public String getAuthToken() {
		return authToken;
	}
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
	public String authToken;
	
}
