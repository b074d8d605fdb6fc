/*
 * Wraps the customer's CustomerBankAccount entries; the constructor stores the given list
 * reference, which getBankAccounts returns unchanged.
 */
package com.rh.fund.network.model.supportMessages;

import java.util.List;

/**
 * The customer's bank accounts.
 */
public class CustomerBankAccounts {

    public List<CustomerBankAccount> bankAccounts;

    public CustomerBankAccounts(List<CustomerBankAccount> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    public List<CustomerBankAccount> getBankAccounts() {
        return bankAccounts;
    }
}
