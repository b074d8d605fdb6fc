/*
 * Mutable holder for a branch-side order record: receipt details, user, branch and bank account
 * ids, an order amount, and the fund issue type and order number. Every field is public and also
 * has a getter and setter, and the accessors add no checks, so both routes read and write the same
 * storage.
 */
package com.rh.fund.network.model.ipo;

public class IpoBranchRequest {

    /**
     * Dates stay as raw strings; nothing here parses or validates their format.
     */
    public String receiptDate;
    public String receiptNumber;
    public String comments;
    /**
     * No constructor fills the fields, so unset int ids read as 0 and unset strings read as null.
     */
    public int appuserId;
    public int branchId;
    public int bankAccountId;
    public String receiptIdentity;
    /**
     * Stored as int, so amounts above 2147483647 cannot be held; IpoRequest uses long for its
     * amount.
     */
    public int orderAmount;

    public int fundIssueTypeId;
    public String fundOrderNumber;

    public int getAppuserId() {
        return appuserId;
    }

    public int getBankAccountId() {
        return bankAccountId;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getComments() {
        return comments;
    }

    public int getFundIssueTypeId() {
        return fundIssueTypeId;
    }

    public String getFundOrderNumber() {
        return fundOrderNumber;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public String getReceiptIdentity() {
        return receiptIdentity;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setAppuserId(int appuserId) {
        this.appuserId = appuserId;
    }

    public void setBankAccountId(int bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setFundIssueTypeId(int fundIssueTypeId) {
        this.fundIssueTypeId = fundIssueTypeId;
    }

    public void setFundOrderNumber(String fundOrderNumber) {
        this.fundOrderNumber = fundOrderNumber;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public void setReceiptIdentity(String receiptIdentity) {
        this.receiptIdentity = receiptIdentity;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }
}
