/*
 * Wraps the customer's CustomerLicense entries; the constructor keeps the given list itself, so
 * getCustomerLicenseList returns that same list.
 */
package com.rh.fund.network.model.licences;

import java.util.List;

/**
 * The customer's fund licences.
 */
public class CustomerLicenseList {

    public List<CustomerLicense> customerLicenseList;

    public CustomerLicenseList(List<CustomerLicense> customerLicenseList) {
        this.customerLicenseList = customerLicenseList;
    }

    public List<CustomerLicense> getCustomerLicenseList() {
        return customerLicenseList;
    }
}
