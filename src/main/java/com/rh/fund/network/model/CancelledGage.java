/*
 * Holds two int unit counts, 0 until set; the setters store any value, with no check relating one
 * count to the other.
 */
package com.rh.fund.network.model;

public class CancelledGage {

	public int getCancelledUnits() {
		return cancelledUnits;
	}

	public int getGageUnits() {
		return gageUnits;
	}

	public void setCancelledUnits(int cancelledUnits) {
		this.cancelledUnits = cancelledUnits;
	}

	public void setGageUnits(int gageUnits) {
		this.gageUnits = gageUnits;
	}

	public int cancelledUnits;
	public int gageUnits;
	
}
