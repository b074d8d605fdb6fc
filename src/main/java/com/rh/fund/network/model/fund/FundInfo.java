/*
 * Holds one fund's descriptive record (names of the fund and of the parties around it, their ids,
 * contact details, category codes and two flags) as a plain mutable object with no behaviour.
 * Every field is public and each has a getter and setter that only read or assign it, so direct
 * field access and the accessors are interchangeable. Nothing validates, trims or converts values.
 * Unset fields keep Java defaults: null for strings, 0 for ints, false for the two flags.
 */
package com.rh.fund.network.model.fund;

/**
 * No constructor is declared, so instances start empty and are filled field by field or through
 * the setters.
 */
public class FundInfo {
    public String fundName;
    public String fundType;
    /**
     * Kept beside fundType with no link between them: setting one never updates the other, so
     * callers must set both to keep them in step.
     */
    public int fundTypeId;
    public String registrationManagerName;
    public String managerName;
    public String trusteeName;
    public String trusteeProfitName;
    public String trustee2Name;
    public String trustee2ProfitName;
    public String executionManagerName;
    /**
     * This id, trusteeProfit2Id and trustee2Id are strings, unlike the int ids such as proctorId,
     * auditorId and trusteeId. An absent value here is therefore null rather than 0, and these ids
     * compare with equals, not ==.
     */
    public String executionManagerId;
    public String proctorName;
    /**
     * As an int id, an unset record holds 0 here, which cannot be told apart from a real id of 0.
     */
    public int proctorId;
    public String auditorName;
    public int auditorId;
    public int trusteeId;
    /**
     * A separate int from trusteeId; nothing here ties the two together.
     */
    public int trusteeDlId;
    public String trusteeProfit2Id;
    public String trustee2Id;
    public String phone;
    public String mainAddress;
    public String socialNetworkAddress;
    public String webSiteUrl;
    public String fundAbbreviation;
    public int fundCategoryId;
    /**
     * Whole numbers only, since the setter takes an int; any fractional value must be rounded
     * before it is set.
     */
    public int annualProfit;
    /**
     * No range check is made: values below 0 or above 100 are stored as given.
     */
    public int fundIssuePartPercent;
    /**
     * Through isEtf() and setEtf(), bean-style naming exposes this field as a property called etf,
     * and likewise isCharityFund as charityFund. Tools that go by accessors see those names rather
     * than the field names.
     */
    public boolean isEtf;
    public boolean isCharityFund;
    /**
     * Stored as raw text with no date parsing or format check.
     */
    public String today;

    public int getAnnualProfit() {
        return annualProfit;
    }

    public int getAuditorId() {
        return auditorId;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public String getExecutionManagerId() {
        return executionManagerId;
    }

    public String getExecutionManagerName() {
        return executionManagerName;
    }

    public String getFundAbbreviation() {
        return fundAbbreviation;
    }

    public int getFundCategoryId() {
        return fundCategoryId;
    }

    public int getFundIssuePartPercent() {
        return fundIssuePartPercent;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundType() {
        return fundType;
    }

    public int getFundTypeId() {
        return fundTypeId;
    }

    public String getMainAddress() {
        return mainAddress;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getPhone() {
        return phone;
    }

    public int getProctorId() {
        return proctorId;
    }

    public String getProctorName() {
        return proctorName;
    }

    public String getRegistrationManagerName() {
        return registrationManagerName;
    }

    public String getSocialNetworkAddress() {
        return socialNetworkAddress;
    }

    public String getToday() {
        return today;
    }

    public String getTrustee2Id() {
        return trustee2Id;
    }

    public String getTrustee2Name() {
        return trustee2Name;
    }

    public String getTrustee2ProfitName() {
        return trustee2ProfitName;
    }

    public int getTrusteeDlId() {
        return trusteeDlId;
    }

    public int getTrusteeId() {
        return trusteeId;
    }

    public String getTrusteeName() {
        return trusteeName;
    }

    public String getTrusteeProfit2Id() {
        return trusteeProfit2Id;
    }

    public String getTrusteeProfitName() {
        return trusteeProfitName;
    }

    public String getWebSiteUrl() {
        return webSiteUrl;
    }

    public boolean isCharityFund() {
        return isCharityFund;
    }

    public boolean isEtf() {
        return isEtf;
    }

    public void setAnnualProfit(int annualProfit) {
        this.annualProfit = annualProfit;
    }

    public void setAuditorId(int auditorId) {
        this.auditorId = auditorId;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    /**
     * The parameter drops the "is" prefix but still assigns the isCharityFund field.
     */
    public void setCharityFund(boolean charityFund) {
        isCharityFund = charityFund;
    }

    public void setEtf(boolean etf) {
        isEtf = etf;
    }

    public void setExecutionManagerId(String executionManagerId) {
        this.executionManagerId = executionManagerId;
    }

    public void setExecutionManagerName(String executionManagerName) {
        this.executionManagerName = executionManagerName;
    }

    public void setFundAbbreviation(String fundAbbreviation) {
        this.fundAbbreviation = fundAbbreviation;
    }

    public void setFundCategoryId(int fundCategoryId) {
        this.fundCategoryId = fundCategoryId;
    }

    public void setFundIssuePartPercent(int fundIssuePartPercent) {
        this.fundIssuePartPercent = fundIssuePartPercent;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setFundTypeId(int fundTypeId) {
        this.fundTypeId = fundTypeId;
    }

    public void setMainAddress(String mainAddress) {
        this.mainAddress = mainAddress;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProctorId(int proctorId) {
        this.proctorId = proctorId;
    }

    public void setProctorName(String proctorName) {
        this.proctorName = proctorName;
    }

    public void setRegistrationManagerName(String registrationManagerName) {
        this.registrationManagerName = registrationManagerName;
    }

    public void setSocialNetworkAddress(String socialNetworkAddress) {
        this.socialNetworkAddress = socialNetworkAddress;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public void setTrustee2Id(String trustee2Id) {
        this.trustee2Id = trustee2Id;
    }

    public void setTrustee2Name(String trustee2Name) {
        this.trustee2Name = trustee2Name;
    }

    public void setTrustee2ProfitName(String trustee2ProfitName) {
        this.trustee2ProfitName = trustee2ProfitName;
    }

    public void setTrusteeDlId(int trusteeDlId) {
        this.trusteeDlId = trusteeDlId;
    }

    public void setTrusteeId(int trusteeId) {
        this.trusteeId = trusteeId;
    }

    public void setTrusteeName(String trusteeName) {
        this.trusteeName = trusteeName;
    }

    public void setTrusteeProfit2Id(String trusteeProfit2Id) {
        this.trusteeProfit2Id = trusteeProfit2Id;
    }

    public void setTrusteeProfitName(String trusteeProfitName) {
        this.trusteeProfitName = trusteeProfitName;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        this.webSiteUrl = webSiteUrl;
    }


}
