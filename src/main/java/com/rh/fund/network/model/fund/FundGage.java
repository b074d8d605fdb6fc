/*
 * Records one gage entry: its number and date, a from customer and a to customer each given by id
 * and name, an issue type name, a unit count, a reference number, an app user name and an
 * operation type. Fields are public, with plain getters and setters and no logic.
 */
package com.rh.fund.network.model.fund;

import com.google.gson.annotations.SerializedName;

public class FundGage {

    /**
     * The date is kept as a String; nothing here parses it or checks its format.
     */
    public String gageDate;
    public int fundGageNumber;
    public int fromCustomerId;
    public String fromCustomerName;
    public int toCustomerId;
    public String toCustomerName;
    public String fundIssueTypeName;
    /**
     * int fields default to 0 when never set, so a 0 cannot be told apart from an explicit zero.
     */
    public int gageUnit;
    public int refGageNumber;
    /**
     * The annotation fixes the JSON key as "appuserName", with a lowercase u, so the capital U in
     * the Java name does not change which key is read or written.
     */
    @SerializedName("appuserName")
    public String appUserName;
    public String operationType;

    public FundGage() {
    }

    public String getAppUserName() {
        return appUserName;
    }

    public int getFromCustomerId() {
        return fromCustomerId;
    }

    public String getFromCustomerName() {
        return fromCustomerName;
    }

    public int getFundGageNumber() {
        return fundGageNumber;
    }

    public String getFundIssueTypeName() {
        return fundIssueTypeName;
    }

    public String getGageDate() {
        return gageDate;
    }

    public int getGageUnit() {
        return gageUnit;
    }

    public String getOperationType() {
        return operationType;
    }

    public int getRefGageNumber() {
        return refGageNumber;
    }

    public int getToCustomerId() {
        return toCustomerId;
    }

    public String getToCustomerName() {
        return toCustomerName;
    }

    public void setAppUserName(String appUserName) {
        this.appUserName = appUserName;
    }

    public void setFromCustomerId(int fromCustomerId) {
        this.fromCustomerId = fromCustomerId;
    }

    public void setFromCustomerName(String fromCustomerName) {
        this.fromCustomerName = fromCustomerName;
    }

    public void setFundGageNumber(int fundGageNumber) {
        this.fundGageNumber = fundGageNumber;
    }

    public void setFundIssueTypeName(String fundIssueTypeName) {
        this.fundIssueTypeName = fundIssueTypeName;
    }

    public void setGageDate(String gageDate) {
        this.gageDate = gageDate;
    }

    public void setGageUnit(int gageUnit) {
        this.gageUnit = gageUnit;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setRefGageNumber(int refGageNumber) {
        this.refGageNumber = refGageNumber;
    }

    public void setToCustomerId(int toCustomerId) {
        this.toCustomerId = toCustomerId;
    }

    public void setToCustomerName(String toCustomerName) {
        this.toCustomerName = toCustomerName;
    }
}
