/*
 * Mutable holder for an order request: fund issue type, payment type, amount, bank account or epbi
 * id, callback url, receipt details, a part percent and a customer-status flag. Fields are public
 * and the getters and setters add no checks, so nothing here ties the fields to each other.
 */
package com.rh.fund.network.model.ipo;

public class IpoRequest  {
    /**
     * Bank account and e-payment type ids, 1 and 2; the class does not check orderPaymentTypeId
     * against them.
     */
    public static int PAYMENT_TYPE_ID_BANK_ACCOUNT = 1;
    public static int PAYMENT_TYPE_ID_E_PAYMENT = 2;
    /**
     * The instance field checkCustomerStatus starts false; the class never copies this true
     * default into it, so callers must set it.
     */
    public static boolean CHECK_CUSTOMER_STATUS = true;

    public int fundIssueTypeId;
    public int orderPaymentTypeId;
    /**
     * Declared as long, unlike the int amount in IpoBranchRequest, so values past 2147483647 fit.
     */
    public long orderAmount;
    public int bankAccountId;

    public long epbiId;

    public String callbackUrl;


    public String receiptDate;
    public String receiptNumber;
    public String receiptComments;

    /**
     * Plain int with no range check; nothing here limits it to 0 to 100.
     */
    public int fundIssuePartPercent;


    public boolean checkCustomerStatus;

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public long getEpbiId() {
        return epbiId;
    }

    public int getBankAccountId() {
        return bankAccountId;
    }

    public int getFundIssuePartPercent() {
        return fundIssuePartPercent;
    }

    public int getFundIssueTypeId() {
        return fundIssueTypeId;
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

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setCheckCustomerStatus(boolean checkCustomerStatus) {
        this.checkCustomerStatus = checkCustomerStatus;
    }

    public void setEpbiId(long epbiId) {
        this.epbiId = epbiId;
    }

    public void setFundIssuePartPercent(int fundIssuePartPercent) {
        this.fundIssuePartPercent = fundIssuePartPercent;
    }

    public void setFundIssueTypeId(int fundIssueTypeId) {
        this.fundIssueTypeId = fundIssueTypeId;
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
