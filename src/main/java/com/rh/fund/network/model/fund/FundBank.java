package com.rh.fund.network.model.fund;

/**
 * A bank the customer can hold an account with.
 */
public class FundBank {
    public int bankId;
    public String bankName;

    public FundBank() {
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
