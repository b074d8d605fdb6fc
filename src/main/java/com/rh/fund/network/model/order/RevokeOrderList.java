package com.rh.fund.network.model.order;

import java.util.List;

/**
 * One page of the customer's revoke orders.
 */
public class RevokeOrderList {
    public List<RevokeOrder> revokeOrders;
    public int total;
}
