/*
 * Pairs an Account with an isValidToken flag. A fresh instance has a null account and a false flag
 * until the setters run.
 */
package com.rh.fund.network.model.account;

import com.rh.fund.network.model.orm_database.Account;

public class StatusAccount {

    public Account account;
    public boolean isValidToken;

    public Account getAccount() {
        return account;
    }

    public boolean isValidToken() {
        return isValidToken;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setValidToken(boolean validToken) {
        isValidToken = validToken;
    }
}
