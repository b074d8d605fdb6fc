package com.rh.fund.network.model.verificationCode;

/**
 * The body that asks for a verification code for the customer.
 */
public class VerificationCodeRequest {
    public String customerId;

    public VerificationCodeRequest(String customerId) {
        this.customerId = customerId;
    }
}
