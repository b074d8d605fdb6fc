package com.rh.fund.network.model;

import java.util.List;

/**
 * One page of the customer's requests (orders) with their status.
 */
public class RequestList {
    public List<RequestDetail> requestDetails;
    public int total;
}
