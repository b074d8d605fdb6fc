/*
 * Holds one reference string in RefId, null until set.
 */
package com.rh.fund.network.model;

public class OutputResponse {


	public String RefId;
	
	public String getRefId() {
		return RefId;
	}

	public void setRefId(String refId) {
		RefId = refId;
	}
}
