/*
 * Models one fund order as a flat set of public fields with getters and setters, plus static
 * helpers that turn status codes and the purchase flag into localized labels. getOrderStatus maps
 * a status code to a string resource. getOrderStatusMap passes codes 0 to 7 through it to build a
 * code-to-label map. getIsPurchaseMap builds the two-entry purchase/revoke map. The helpers read
 * resources through AppContextHolder on every call, so they work only once that holder returns a
 * usable instance.
 */
package com.rh.fund.network.model.order;

import com.rh.fund.R;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.annotations.SerializedName;
import unnamed.AppContextHolder;

/**
 * Implements Serializable so an order can go through Java serialization; every instance field is a
 * primitive or a String.
 */
public class OrderDetails implements Serializable {
    /**
     * Status ids that line up with cases 0 and 1 of getOrderStatus, so foStatusId ==
     * DRAFT_STATUSE_ID yields the draft label.
     */
    public static int DRAFT_STATUSE_ID = 0;
    public static int PENDING_APROVED_STATUSE_ID = 1;
    /**
     * Values for isPurchase; they match the "0" and "1" keys of getIsPurchaseMap.
     */
    public static int REVOKE_ORDER_ID = 0;
    public static int PURCHASE_ORDER_ID = 1;

    /**
     * Values for orderPaymentTypeId; the class never checks that the field holds one of them.
     */
    public static int NORMAL_PAYMENT_ID = 1;
    public static int ONLINE_PAYMENT_ID = 2;

    public String accountNumber;
    /**
     * Gson reads and writes this field under the JSON key appuserId, so the capital U in the Java
     * name does not appear in the JSON.
     */
    @SerializedName("appuserId")
    public int appUserId;
    public int bankAccountId;
    /**
     * Dates and times are Strings stored as received; nothing here parses or validates them.
     */
    public String baseOrderDate;
    public int branchId;
    public String creationDate;
    public String creationTime;
    public int customerId;
    public int fixWage;
    /**
     * Status code to pass to getOrderStatus; foStatusName is a separate field that the class never
     * derives from this code.
     */
    public int foStatusId;
    public String foStatusName;
    public int forCashGeneration;
    public int fundId;
    /**
     * Held as an int, so only whole percentages fit.
     */
    public int fundIssuePartPercent;
    public int fundIssueTypeId;
    public int fundOrderId;
    public String fundOrderNumber;
    /**
     * The unit count is an int here, while the revoke request classes carry units as long or
     * double, so copying between them needs an explicit conversion.
     */
    public int fundUnit;
    public int guaranteeAmount;
    /**
     * isPurchase and isSystemReject are ints rather than booleans; isPurchase uses 1 for purchase
     * and 0 for revoke, per the constants above.
     */
    public int isPurchase;
    public int isSystemReject;
    public String licenseDate;
    public String licenseNumber;
    public String modificationDate;
    public String modificationTime;
    /**
     * Only orderAmount is a long; the other amounts (guaranteeAmount, unitPrice, the wages,
     * vatAmount) are int and top out at 2,147,483,647.
     */
    public long orderAmount;
    public String orderDate;
    public int orderPaymentTypeId;
    public String orderTypeName;
    public String receiptComments;
    public int receiptId;
    public String receiptNumber;
    public int toBankAccountId;
    public int unitPrice;
    public int variableWage;
    public int vatAmount;

    /**
     * Note this method will return Map of Order Statuses
     *
     * @return Map<String, String>
     */
    public static Map<String, String> getOrderStatusMap() {
        // TreeMap orders its String keys as text; with single-digit codes this matches numeric
        // order, but a code of 10 would sort between "1" and "2".
        Map<String, String> map = new TreeMap<>();

        // The upper bound of 8 covers codes 0 to 7; getOrderStatus gives null for 6, so the map
        // ends up with seven entries: 0 to 5 and 7.
        for (int i = 0; i < 8; i++) {
            // Each code is looked up twice, once to test for null and once to store the label, so
            // every kept entry costs two resource reads.
            if (getOrderStatus(i) != null) {
                // String concatenation turns the int into the key, so code 3 is stored under "3".
                map.put("" + i, getOrderStatus(i));
            }
        }
        return map;
    }

    /**
     * Note this method will return Status Name base of each status in Order Statuses
     *
     * @param statuseCode OrderStatuse Code
     * @return statuse name in string format
     */
    public static String getOrderStatus(int statuseCode) {
        // Nothing is cached: each call resolves the string resource again. Code 6, negative
        // numbers and anything above 7 fall to default and return null, which callers must handle.
        switch (statuseCode) {
            case 0:
                return AppContextHolder.getInstance().getResources().getString(R.string.draft);
            case 1:
                return AppContextHolder.getInstance().getResources().getString(R.string.pending_approval);
            case 2:
                return AppContextHolder.getInstance().getResources().getString(R.string.approved);
            case 3:
                return AppContextHolder.getInstance().getResources().getString(R.string.system_rejection);
            case 4:
                return AppContextHolder.getInstance().getResources().getString(R.string.pending_rejection);
            case 5:
                return AppContextHolder.getInstance().getResources().getString(R.string.rejected);
            case 7:
                return AppContextHolder.getInstance().getResources().getString(R.string.manager_rejection);
            default:
                return null;
        }
    }

    /**
     * Note this method will return Purchase, Revoke Types for order
     *
     * @return Map<String,String>
     */
    public static Map<String, String> getIsPurchaseMap() {
        // Keys are the text "1" for purchase and "0" for revoke, matching PURCHASE_ORDER_ID and
        // REVOKE_ORDER_ID. TreeMap iterates "0" first, so revoke comes before purchase.
        Map<String, String> map = new TreeMap<>();
        map.put("1", AppContextHolder.getInstance().getString(R.string.purchase));
        map.put("0", AppContextHolder.getInstance().getString(R.string.revoke));
        return map;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public int getAppUserId() {
        return appUserId;
    }

    public int getBankAccountId() {
        return bankAccountId;
    }

    public String getBaseOrderDate() {
        return baseOrderDate;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getFixWage() {
        return fixWage;
    }

    public int getFoStatusId() {
        return foStatusId;
    }

    public String getFoStatusName() {
        return foStatusName;
    }

    public int getForCashGeneration() {
        return forCashGeneration;
    }

    public int getFundId() {
        return fundId;
    }

    public int getFundIssuePartPercent() {
        return fundIssuePartPercent;
    }

    public int getFundIssueTypeId() {
        return fundIssueTypeId;
    }

    public int getFundOrderId() {
        return fundOrderId;
    }

    public String getFundOrderNumber() {
        return fundOrderNumber;
    }

    public int getFundUnit() {
        return fundUnit;
    }

    public int getGuaranteeAmount() {
        return guaranteeAmount;
    }

    public int getIsPurchase() {
        return isPurchase;
    }

    public int getIsSystemReject() {
        return isSystemReject;
    }

    public String getLicenseDate() {
        return licenseDate;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getModificationDate() {
        return modificationDate;
    }

    public String getModificationTime() {
        return modificationTime;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public int getOrderPaymentTypeId() {
        return orderPaymentTypeId;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public String getReceiptComments() {
        return receiptComments;
    }

    public int getReceiptId() {
        return receiptId;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public int getToBankAccountId() {
        return toBankAccountId;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public int getVariableWage() {
        return variableWage;
    }

    public int getVatAmount() {
        return vatAmount;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public void setBankAccountId(int bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setBaseOrderDate(String baseOrderDate) {
        this.baseOrderDate = baseOrderDate;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setFixWage(int fixWage) {
        this.fixWage = fixWage;
    }

    public void setFoStatusId(int foStatusId) {
        this.foStatusId = foStatusId;
    }

    public void setFoStatusName(String foStatusName) {
        this.foStatusName = foStatusName;
    }

    public void setForCashGeneration(int forCashGeneration) {
        this.forCashGeneration = forCashGeneration;
    }

    public void setFundId(int fundId) {
        this.fundId = fundId;
    }

    public void setFundIssuePartPercent(int fundIssuePartPercent) {
        this.fundIssuePartPercent = fundIssuePartPercent;
    }

    public void setFundIssueTypeId(int fundIssueTypeId) {
        this.fundIssueTypeId = fundIssueTypeId;
    }

    public void setFundOrderId(int fundOrderId) {
        this.fundOrderId = fundOrderId;
    }

    public void setFundOrderNumber(String fundOrderNumber) {
        this.fundOrderNumber = fundOrderNumber;
    }

    public void setFundUnit(int fundUnit) {
        this.fundUnit = fundUnit;
    }

    public void setGuaranteeAmount(int guaranteeAmount) {
        this.guaranteeAmount = guaranteeAmount;
    }

    public void setIsPurchase(int isPurchase) {
        this.isPurchase = isPurchase;
    }

    public void setIsSystemReject(int isSystemReject) {
        this.isSystemReject = isSystemReject;
    }

    public void setLicenseDate(String licenseDate) {
        this.licenseDate = licenseDate;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setModificationDate(String modificationDate) {
        this.modificationDate = modificationDate;
    }

    public void setModificationTime(String modificationTime) {
        this.modificationTime = modificationTime;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderPaymentTypeId(int orderPaymentTypeId) {
        this.orderPaymentTypeId = orderPaymentTypeId;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public void setReceiptComments(String receiptComments) {
        this.receiptComments = receiptComments;
    }

    public void setReceiptId(int receiptId) {
        this.receiptId = receiptId;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public void setToBankAccountId(int toBankAccountId) {
        this.toBankAccountId = toBankAccountId;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setVariableWage(int variableWage) {
        this.variableWage = variableWage;
    }

    public void setVatAmount(int vatAmount) {
        this.vatAmount = vatAmount;
    }
}
