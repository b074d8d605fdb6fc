/*
 * Holds a numeric code, a status string and a message for one verification step. The values are
 * filled either by the setters or by the three-argument constructor.
 */
package com.rh.fund.network.model.account;

public class VerificationResponse {

    /**
     * Static fields are skipped by Gson's default rules, so these two keys never appear in a
     * serialized instance.
     */
    public static String VALIDATION_CODE = "validation.code";
    public static String VERIFICATION_CODE = "verification.code";


    public int verificationCodeResponse;
    public String status;
    public String verificationMessageResponse;

    public VerificationResponse() {
    }

    /**
     * The third argument lands in verificationMessageResponse. With the no-argument constructor
     * the code stays 0 and both strings stay null.
     */
    public VerificationResponse(int verificationCodeResponse, String status, String errorMessageResponse) {
        this.verificationCodeResponse = verificationCodeResponse;
        this.status = status;
        this.verificationMessageResponse = errorMessageResponse;
    }

    public String getStatus() {
        return status;
    }

    public int getVerificationCodeResponse() {
        return verificationCodeResponse;
    }

    public String getVerificationMessageResponse() {
        return verificationMessageResponse;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVerificationCodeResponse(int verifyCodeResponse) {
        this.verificationCodeResponse = verifyCodeResponse;
    }

    public void setVerificationMessageResponse(String errorMessageResponse) {
        this.verificationMessageResponse = errorMessageResponse;
    }
}
