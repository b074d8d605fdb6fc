/*
 * Keeps a customer's login details as a Sugar ORM record: an auth token, name and identity fields,
 * a numeric status, a username and a list of bank accounts. Every member is a plain getter or
 * setter with no checks, so any value, including null, is stored exactly as given. The three
 * CUSTOMER_STATUS constants are the status values defined here, but nothing in the class makes
 * customerStatusId hold one of them.
 */
package com.rh.fund.network.model.orm_database;

import com.rh.fund.network.model.supportMessages.CustomerBankAccount;

import java.util.List;

import com.orm.dsl.Table;
import com.orm.SugarRecord;

@Table
public class LoginInfo extends SugarRecord {

    /**
     * Status codes start at 1, so the default customerStatusId of 0 matches none of them.
     */
    public static final int CUSTOMER_STATUS_ACTIVE = 1;
    public static final int CUSTOMER_STATUS_PENDING = 2;
    public static final int CUSTOMER_STATUS_INACTIVE = 3;


    public String authToken;
    public String customerFullName;
    public int customerId;
    public int customerStatusId;
    public String firstName;
    public String lastName;
    public String nationalCode;
    public String parentName;
    public String birthCertificationNumber;
    public String username;

    /**
     * The getter and setter pass this same list reference in and out, so changes made to the list
     * through either one show up in this object.
     */
    public List<CustomerBankAccount> bankAccounts;

    /**
     * Leaves every int at 0 and every reference null until the setters run; Sugar ORM needs this
     * constructor to create instances when it loads rows.
     */
    public LoginInfo() {
    }

    public String getAuthToken() {
        return authToken;
    }

    public List<CustomerBankAccount> getBankAccounts() {
        return bankAccounts;
    }

    public String getBirthCertificationNumber() {
        return birthCertificationNumber;
    }

    public String getCustomerFullName() {
        return customerFullName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getCustomerStatusId() {
        return customerStatusId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getParentName() {
        return parentName;
    }

    public String getUsername() {
        return username;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setBankAccounts(List<CustomerBankAccount> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    public void setBirthCertificationNumber(String birthCertificationNumber) {
        this.birthCertificationNumber = birthCertificationNumber;
    }

    public void setCustomerFullName(String customerFullName) {
        this.customerFullName = customerFullName;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerStatusId(int customerStatusId) {
        this.customerStatusId = customerStatusId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
