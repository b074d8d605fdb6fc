/*
 * Holds one login record: ip, login and logout dates and times, status id, origin and username,
 * all as strings, with a toString that prints every field.
 */
package com.rh.fund.network.model.loginHistory;

public class Result {

	public String ip;
	public String logLoginId;
	public String loginDate;
	/**
	 * Any value other than "0" or "1", including null, matches neither status constant.
	 */
	public String loginStatusId;
	public String loginTime;
	/**
	 * Stays null until set; toString then prints the word null for it.
	 */
	public String logoutDate;
	public String logoutTime;
	public String origin;
	public String username;
	/**
	 * Status codes for loginStatusId; since that field is a String, match with equals, so
	 * LOGIN_SUCCESS.equals(loginStatusId) is true for "0".
	 */
	public final static String LOGIN_SUCCESS = "0";
	public final static String LOGIN_NOT_SUCCESS = "1";

	public String getIp(){
		return ip;
	}

	public String getLogLoginId(){
		return logLoginId;
	}

	public String getLoginDate(){
		return loginDate;
	}

	public String getLoginStatusId(){
		return loginStatusId;
	}

	public String getLoginTime(){
		return loginTime;
	}

	public String getLogoutDate(){
		return logoutDate;
	}

	public String getLogoutTime(){
		return logoutTime;
	}

	public String getOrigin(){
		return origin;
	}

	public String getUsername(){
		return username;
	}

	public void setIp(String ip){
		this.ip = ip;
	}

	public void setLogLoginId(String logLoginId){
		this.logLoginId = logLoginId;
	}

	public void setLoginDate(String loginDate){
		this.loginDate = loginDate;
	}

	public void setLoginStatusId(String loginStatusId){
		this.loginStatusId = loginStatusId;
	}

	public void setLoginTime(String loginTime){
		this.loginTime = loginTime;
	}

	public void setLogoutDate(String logoutDate){
		this.logoutDate = logoutDate;
	}

	public void setLogoutTime(String logoutTime){
		this.logoutTime = logoutTime;
	}

	public void setOrigin(String origin){
		this.origin = origin;
	}

	public void setUsername(String username){
		this.username = username;
	}

	@Override
 	public String toString(){
		// Order differs from the field declarations, starting with logLoginId and ending with
		// origin.
		return 
			"Result [" + 
			"logLoginId = " + logLoginId + 
			", logoutTime = " + logoutTime + 
			", loginTime = " + loginTime + 
			", logoutDate = " + logoutDate + 
			", ip = " + ip + 
			", loginDate = " + loginDate + 
			", loginStatusId = " + loginStatusId + 
			", username = " + username + 
			", origin = " + origin + 
			"]";
		}
}
