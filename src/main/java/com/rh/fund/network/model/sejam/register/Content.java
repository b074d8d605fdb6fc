package com.rh.fund.network.model.sejam.register;

import unnamed.Exposed;
import unnamed.JsonName;

public class Content {

    @Exposed
    @JsonName("customerName")
    public String customerName;
    @Exposed
    @JsonName("nationalCode")
    public String nationalCode;

    public String getCustomerName() {
        return customerName;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

}
