package com.rh.fund.network.model.order;

/**
 * The server's text after it was asked to send a verification code for a revoke order.
 */
public class VerifyRevokeResponse {
    public String response;

    public VerifyRevokeResponse(String response) {
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
