package com.rh.fund.network.model.account_turnover;

import java.util.List;

/**
 * The rows of the customer's account turnover (statement) for the filters asked.
 */
public class AccountTurnoverList {

    public List<AccountTurnoverDetails> accountTurnoverDetailList;

    public AccountTurnoverList(List<AccountTurnoverDetails> accountTurnoverDetailList) {
        this.accountTurnoverDetailList = accountTurnoverDetailList;
    }

    public List<AccountTurnoverDetails> getAccountTurnoverDetailList() {
        return accountTurnoverDetailList;
    }
}
