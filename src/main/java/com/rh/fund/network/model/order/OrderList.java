package com.rh.fund.network.model.order;

import java.util.List;

/**
 * The customer's orders, one page as the orders call returns it.
 */
public class OrderList {

    public List<OrderDetails> orderDetailList;

    public OrderList(List<OrderDetails> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public List<OrderDetails> getOrderDetailList() {
        return orderDetailList;
    }
}
