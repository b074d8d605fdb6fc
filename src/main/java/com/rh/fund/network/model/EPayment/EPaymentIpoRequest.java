/*
 * Collects the fields of one order request: a callback URL, an issue type, a payment type, a bank
 * id and an amount. Each is set through its setter before the object is serialized.
 */
package com.rh.fund.network.model.EPayment;

import com.google.gson.annotations.SerializedName;

public class EPaymentIpoRequest {

    public String callbackUrl;
    public int fundIssueTypeId;
    /**
     * Held as an int, so amounts above 2,147,483,647 cannot be stored here.
     */
    public int orderAmount;
    public int orderPaymentTypeId;
    /**
     * Sent under the JSON key epbiId, so a value taken from EPaymentBank.getEpaymentBankId can be
     * passed straight to setePaymentBankId.
     */
    @SerializedName("epbiId")
    public int ePaymentBankId;

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public int getFundIssueTypeId() {
        return fundIssueTypeId;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public int getOrderPaymentTypeId() {
        return orderPaymentTypeId;
    }

    public int getePaymentBankId() {
        return ePaymentBankId;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setFundIssueTypeId(int fundIssueTypeId) {
        this.fundIssueTypeId = fundIssueTypeId;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderPaymentTypeId(int orderPaymentTypeId) {
        this.orderPaymentTypeId = orderPaymentTypeId;
    }

    public void setePaymentBankId(int ePaymentBankId) {
        this.ePaymentBankId = ePaymentBankId;
    }

}
