/*
 * Holds one reference identifier string, exposed as the public field RefId and through its
 * accessors.
 */
package com.rh.fund.network.model.ipo;

public class IpoEPaymentParams {
    public String RefId;

    public String getRefId() {
        return RefId;
    }

    public void setRefId(String refId) {
        RefId = refId;
    }
}
