/*
 * Carries a fund's descriptive profile: contact details, type and category ids, the names and ids
 * of its managers, proctor, auditor and trustees, an annual profit figure, a date string and an
 * abbreviation. Nothing is computed; each getter returns its field as stored and each setter
 * overwrites it. No constructor is declared, so Java's default one leaves Strings and Booleans
 * null, ints 0 and the double 0.0.
 */
package com.rh.fund.network.model.fund;

public class ContactInfo {

    public String mainAddress;
    public String phone;
    public String webSiteUrl;
    public String socialNetworkAddress;
    public int fundCategoryId;
    public int fundTypeId;
    public String fundType;
    /**
     * Boolean wrappers, not boolean, so these stay null when never set; unboxing a null into a
     * boolean throws NullPointerException, so compare with Boolean.TRUE or check for null first.
     */
    public Boolean isEtf;
    public Boolean isCharityFund;
    public String managerName;
    public String fundName;
    public String registrationManagerName;
    /**
     * int ids default to 0 when never set, which cannot be told apart from a real id of 0.
     */
    public int executionManagerId;
    public String executionManagerName;
    public int proctorId;
    public String proctorName;
    public int auditorId;
    public String auditorName;
    public String trusteeName;
    public int trusteeId;
    public String trustee2Name;
    /**
     * Unlike the other ids here this one is a String, so it is compared with equals rather than
     * ==.
     */
    public String trustee2Id;
    public String trustee2ProfitName;
    public int trusteeProfit2Id;
    public String trusteeProfitName;
    public int trusteeDlId;

    /**
     * A double, so the figure carries binary floating-point rounding; format it for display
     * instead of printing it raw.
     */
    public double annualProfit;
    /**
     * Kept as text; nothing in this class parses it or checks its format.
     */
    public String today;
    public String fundAbbreviation;

    public double getAnnualProfit() {
        return annualProfit;
    }

    public int getAuditorId() {
        return auditorId;
    }

    public String getAuditorName() {
        return auditorName;
    }

    /**
     * Drops the "is" prefix of its field and returns null when the flag was never set.
     */
    public Boolean getCharityFund() {
        return isCharityFund;
    }

    /**
     * Like getCharityFund, may return null, so don't assign it straight to a boolean.
     */
    public Boolean getEtf() {
        return isEtf;
    }

    public int getExecutionManagerId() {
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

    public int getTrusteeProfit2Id() {
        return trusteeProfit2Id;
    }

    public String getTrusteeProfitName() {
        return trusteeProfitName;
    }

    public String getWebSiteUrl() {
        return webSiteUrl;
    }

    public void setAnnualProfit(double annualProfit) {
        this.annualProfit = annualProfit;
    }

    public void setAuditorId(int auditorId) {
        this.auditorId = auditorId;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    /**
     * Accepts null, which returns the flag to the unset state.
     */
    public void setCharityFund(Boolean charityFund) {
        isCharityFund = charityFund;
    }

    public void setEtf(Boolean etf) {
        isEtf = etf;
    }

    public void setExecutionManagerId(int executionManagerId) {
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

    /**
     * Takes a String to match its field, so a numeric id must be converted by the caller.
     */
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

    public void setTrusteeProfit2Id(int trusteeProfit2Id) {
        this.trusteeProfit2Id = trusteeProfit2Id;
    }

    public void setTrusteeProfitName(String trusteeProfitName) {
        this.trusteeProfitName = trusteeProfitName;
    }

    public void setWebSiteUrl(String webSiteUrl) {
        this.webSiteUrl = webSiteUrl;
    }
}
