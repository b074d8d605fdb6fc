/*
 * Holds a trackingNumber and a data string, read from or sent as the JSON keys of the same names.
 */
package com.rh.fund.network.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Captcha {

	@SerializedName("trackingNumber")
	@Expose
	public String trackingNumber;

	@SerializedName("data")
	@Expose
	public String data;

	public Captcha(String trackingNumber, String data) {
		this.trackingNumber = trackingNumber;
		this.data = data;
	}

	/**
	 * Leaves both fields null. Gson uses this no-argument constructor when it creates instances
	 * from JSON.
	 */
	public Captcha() {
	}

	public String getData() {
		return data;
	}

	public String getTrackingNumber() {
		return trackingNumber;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setTrackingNumber(String trackingNumber) {
		this.trackingNumber = trackingNumber;
	}

}
