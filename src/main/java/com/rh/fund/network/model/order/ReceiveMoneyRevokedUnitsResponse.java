package com.rh.fund.network.model.order;

/**
 * The amount (rials) the customer receives for revoked units.
 */
public class ReceiveMoneyRevokedUnitsResponse {
    public String response;

    public ReceiveMoneyRevokedUnitsResponse(String response) {
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
