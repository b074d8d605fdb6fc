/*
 * Holds what an e-payment order returns: a numeric order id, a url, a method string, a nested
 * IpoEPaymentParams and a reference id, all public with plain accessors.
 */
package com.rh.fund.network.model.ipo;

public class IpoEPaymentResponse {

    public long orderId;
    public String url;
    public String method;
    /**
     * Null until set, so calls chained through getParams() must check it first.
     */
    public IpoEPaymentParams params;
    /**
     * Kept separately from params.RefId; nothing here keeps the two in step.
     */
    public String referenceId;

    public String getMethod() {
        return method;
    }

    public long getOrderId() {
        return orderId;
    }

    public IpoEPaymentParams getParams() {
        return params;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getUrl() {
        return url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setParams(IpoEPaymentParams params) {
        this.params = params;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
