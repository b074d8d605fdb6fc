/*
 * Holds a customer's full profile as a Sugar ORM record: personal and company identity fields,
 * contact details, fund and profit settings, a customer-kind code and a list of bank accounts.
 * Static display labels and integer codes name the three customer kinds, and isLegal holds one of
 * these int codes. Besides the plain getters and setters, the only behavior is updateForm, which
 * overwrites this record's data fields from another ProfileInfo so that an existing object can be
 * refreshed in place. No setter checks its input, so formats are not enforced anywhere in this
 * class.
 */
package com.rh.fund.network.model.orm_database;

import com.rh.fund.network.model.supportMessages.CustomerBankAccount;

import java.util.List;

import com.orm.dsl.Table;
import com.orm.SugarRecord;

@Table
public class ProfileInfo extends SugarRecord {

    /**
     * Display labels for the three customer kinds; each label shares its name with one of the
     * integer codes below.
     */
    public static String LEGAL = "مشتری حقوقی";
    public static String REAL = "مشتری حقیقی";
    public static String NON_IRANIAN = "مشتری حقیقی (اتباع)";

    /**
     * REAL_CUSTOMER is 0, so a fresh record, whose isLegal defaults to 0, compares equal to the
     * real-customer code.
     */
    public static int LEGAL_CUSTOMER = 1;
    public static int REAL_CUSTOMER = 0;
    public static int NON_IRANIAN_CUSTOMER = 2;

    public String address;
    public String birthCertNumber;
    /**
     * Kept as plain text; this class does no date parsing or checking.
     */
    public String birthDate;
    public String birthPlace;
    public String companyName;
    public String email;
    public String fatherName;
    public String firstName;
    public String fundCode;
    public String lastName;
    public String mobileNumber;
    public String nationalCode;
    public String phone;
    public String postalCode;
    public String referredBy;//introducer
    public String registrationId;//register number
    public String siteUsername;
    public String nationalId;

    public int customerStatusId;
    /**
     * An int rather than a boolean, so it can carry any of the three customer codes above,
     * including 2.
     */
    public int isLegal;
    public int isProfitIssue;
    public int customerId;
    /**
     * An int, so a fractional rate cannot be stored here.
     */
    public int profitRate;

    /**
     * updateForm does not touch this list, so a refreshed profile keeps its old bank accounts.
     */
    public List<CustomerBankAccount> bankAccounts;


    public String getAddress() {
        return address;
    }

    public List<CustomerBankAccount> getBankAccounts() {
        return bankAccounts;
    }

    public String getBirthCertNumber() {
        return birthCertNumber;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getCustomerStatusId() {
        return customerStatusId;
    }

    public String getEmail() {
        return email;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFundCode() {
        return fundCode;
    }

    public int getIsLegal() {
        return isLegal;
    }

    public int getIsProfitIssue() {
        return isProfitIssue;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getNationalId() {
        return nationalId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public int getProfitRate() {
        return profitRate;
    }

    public String getReferredBy() {
        return referredBy;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getSiteUsername() {
        return siteUsername;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAccounts(List<CustomerBankAccount> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    public void setBirthCertNumber(String birthCertNumber) {
        this.birthCertNumber = birthCertNumber;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerStatusId(int customerStatusId) {
        this.customerStatusId = customerStatusId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setIsLegal(int isLegal) {
        this.isLegal = isLegal;
    }

    public void setIsProfitIssue(int isProfitIssue) {
        this.isProfitIssue = isProfitIssue;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProfitRate(int profitRate) {
        this.profitRate = profitRate;
    }

    public void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setSiteUsername(String siteUsername) {
        this.siteUsername = siteUsername;
    }

    /**
     * Copies every scalar data field from the given profile, including nulls, so blank fields in
     * the source clear the matching fields here. bankAccounts and the inherited record id are not
     * copied, so this object keeps its own account list and still refers to its own row. Nothing
     * is saved here.
     */
    public void updateForm(ProfileInfo profileInfo) {
        // A null source throws NullPointerException on this first read, before any field has
        // changed.
        this.customerId = profileInfo.getCustomerId();
        this.customerStatusId = profileInfo.getCustomerStatusId();
        this.isLegal = profileInfo.getIsLegal();
        this.isProfitIssue = profileInfo.getIsProfitIssue();
        this.profitRate = profileInfo.getProfitRate();

        // Strings are assigned by reference and are not trimmed or checked.
        this.address = profileInfo.getAddress();
        this.birthCertNumber = profileInfo.getBirthCertNumber();
        this.birthDate = profileInfo.getBirthDate();
        this.birthPlace = profileInfo.getBirthPlace();
        this.companyName = profileInfo.getCompanyName();
        this.email = profileInfo.getEmail();
        this.fatherName = profileInfo.getFatherName();
        this.firstName = profileInfo.getFirstName();
        this.fundCode = profileInfo.getFundCode();
        this.lastName = profileInfo.getLastName();
        this.mobileNumber = profileInfo.getMobileNumber();
        this.nationalCode = profileInfo.getNationalCode();
        this.nationalId = profileInfo.getNationalId();
        this.phone = profileInfo.getPhone();
        this.postalCode = profileInfo.getPostalCode();
        this.referredBy = profileInfo.getReferredBy();
        this.registrationId = profileInfo.getRegistrationId();
        this.siteUsername = profileInfo.getSiteUsername();
    }
}
