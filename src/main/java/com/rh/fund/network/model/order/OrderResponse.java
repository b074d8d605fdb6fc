/*
 * Pairs a response type string with an int request identifier. The static strings are text tags;
 * compare them with responseType using equals, because a deserialized string is a different object
 * from the constant.
 */
package com.rh.fund.network.model.order;

public class OrderResponse {
    public static String PURCHASE_RESPONSE = "purchase.response";
    public static String PURCHASE_BRANCH_RESPONSE = "purchase.branch.response";
    public static String REVOKE_RESPONSE = "revoke.esponse";
    public static String DELETE_ORDER_RESPONSE = "delete.order.response";
    public static String EDIT_PURCHASE_RESPONSE = "edit.purchase.response";
    public static String EDIT_REVOKE_RESPONSE = "edit.revke.response";

    public String responseType;
    public int requestIdentifier;

    public int getRequestIdentifier() {
        return requestIdentifier;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setRequestIdentifier(int requestIdentifier) {
        this.requestIdentifier = requestIdentifier;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }
}
