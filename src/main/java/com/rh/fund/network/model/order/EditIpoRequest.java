/*
 * Bundles the fields for editing an existing order: its id, issue type, amount, payment type, bank
 * account and receipt details, plus a customer-status flag. Every field is public with a getter
 * and setter and no validation, so zero, null or negative values pass through unchanged.
 */
package com.rh.fund.network.model.order;

public class EditIpoRequest {

    /**
     * Holds 1 as a payment type id for orderPaymentTypeId; the class never assigns it to that
     * field itself, so callers copy it in.
     */
    public static int PAYMENT_TYPE_ID_BANK_ACCOUNT = 1;
    public long bankAccountId;
    public int fundIssueTypeId;
    public int fundOrderId;
    public long orderAmount;
    public int orderPaymentTypeId;
    /**
     * Receipt fields are free strings; no date or number format is checked here.
     */
    public String receiptComments;
    public String receiptDate;
    public String receiptNumber;
    /**
     * Defaults to false when unset.
     */
    public boolean checkCustomerStatus;

    public long getBankAccountId() {
        return bankAccountId;
    }

    public int getFundIssueTypeId() {
        return fundIssueTypeId;
    }

    public int getFundOrderId() {
        return fundOrderId;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public int getOrderPaymentTypeId() {
        return orderPaymentTypeId;
    }

    public String getReceiptComments() {
        return receiptComments;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public boolean isCheckCustomerStatus() {
        return checkCustomerStatus;
    }

    public void setBankAccountId(int bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setCheckCustomerStatus(boolean checkCustomerStatus) {
        this.checkCustomerStatus = checkCustomerStatus;
    }

    public void setFundIssueTypeId(int fundIssueType) {
        this.fundIssueTypeId = fundIssueType;
    }

    public void setFundOrderId(int fundOrderId) {
        this.fundOrderId = fundOrderId;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderPaymentTypeId(int orderPaymentTypeId) {
        this.orderPaymentTypeId = orderPaymentTypeId;
    }

    public void setReceiptComments(String receiptComments) {
        this.receiptComments = receiptComments;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }
}
