/*
 * Holds one row of an account turnover listing: a transaction's date and type, its debit and
 * credit amounts, the balance, the customer id and the branch name, as public fields with getters
 * and setters. Two static helpers turn short codes into labels read from the app's string
 * resources through AppContextHolder.getContext(), so that context must be available before either
 * helper is called.
 */
package com.rh.fund.network.model.account_turnover;

import com.rh.fund.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppContextHolder;

public class AccountTurnoverDetails {

    public String transactionDate;
    public String transactionType;
    public String comments;
    /**
     * Amounts and balance are long integers; this class does no rounding or unit conversion, so
     * any fractional part is the concern of whoever fills them.
     */
    public long debitAmount;
    public long creditAmount;
    public long customerId;
    public String branchName;
    public long balance;

    public AccountTurnoverDetails() {
    }

    /**
     * Builds a new map on each call, so a caller may change the result without affecting others;
     * the keys "asc" and "desc" are the codes and the values are labels in the current locale.
     */
    public static Map<String, String> getListOrderMap() {
        Map<String, String> map = new HashMap<>();
        map.put("asc", AppContextHolder.getContext().getString(R.string.ascending));
        map.put("desc", AppContextHolder.getContext().getString(R.string.descending));
        return map;
    }

    /**
     * Keys are the strings "0", "1" and "2", so a numeric status must be turned into a String
     * before lookup; any other code gets null.
     */
    public static Map<String, String> getStatusIdMap() {
        Map<String, String> map = new HashMap<>();
        map.put("0", AppContextHolder.getContext().getString(R.string.without_remain));
        map.put("1", AppContextHolder.getContext().getString(R.string.creditor));
        map.put("2", AppContextHolder.getContext().getString(R.string.debtor));
        return map;
    }

    public long getBalance() {
        return balance;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getComments() {
        return comments;
    }

    public long getCreditAmount() {
        return creditAmount;
    }

    public long getCustomerId() {
        return customerId;
    }

    public long getDebitAmount() {
        return debitAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreditAmount(long creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setDebitAmount(long debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Sets every field except balance, which keeps its default of 0 until setBalance is called.
     */
    public AccountTurnoverDetails(String transactionDate, String transactionType, String comments, long debitAmount, long creditAmount,
                                  long customerId, String branchName) {
        this.transactionDate = transactionDate;
        this.transactionType = transactionType;
        this.comments = comments;
        this.debitAmount = debitAmount;
        this.creditAmount = creditAmount;
        this.customerId = customerId;
        this.branchName = branchName;
    }
}
