/*
 * Carries one string result for an order deletion, read and written through a plain getter and
 * setter.
 */
package com.rh.fund.network.model.order;

public class DeleteOrderResponse {

    public String deleteOrderResponse;

    public String getDeleteOrderResponse() {
        return deleteOrderResponse;
    }

    public void setDeleteOrderResponse(String deleteOrderResponse) {
        this.deleteOrderResponse = deleteOrderResponse;
    }
}
