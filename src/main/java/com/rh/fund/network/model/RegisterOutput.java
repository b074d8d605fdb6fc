/*
 * Holds an int response code, 0 until set.
 */
package com.rh.fund.network.model;

public class RegisterOutput {
	
	public int registerResponse;
	
	public int getRegisterResponse() {
		return registerResponse;
	}
	public void setRegisterResponse(int registerResponse) {
		this.registerResponse = registerResponse;
	}


	/**
	 * Static and not final, so it starts at 0 and one assignment changes it for every caller.
	 */
	public static int SUCCESSFUL_REGISTER;
	
}
