package com.rh.fund.network.model.fund;

/**
 * A user of the fund's app, as the app-users call lists them.
 */
public class FundUser {
    public String userName;
}
