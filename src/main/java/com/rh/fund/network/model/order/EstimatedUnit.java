/*
 * Carries a single estimated unit count as an int, which stays 0 until it is set.
 */
package com.rh.fund.network.model.order;

public class EstimatedUnit {

    /**
     * Estimated unit count
     */
    public int estimatedUnitsCount;

    public int getEstimatedUnitsCount() {
        return estimatedUnitsCount;
    }

    public void setEstimatedUnitsCount(int estimatedUnitsCount) {
        this.estimatedUnitsCount = estimatedUnitsCount;
    }
}
