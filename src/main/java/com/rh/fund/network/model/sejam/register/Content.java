/*
 * Holds the customer name and national code returned in a registration response's content part.
 * Both stay null when their keys are missing.
 */
package com.rh.fund.network.model.sejam.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

    @Expose
    @SerializedName("customerName")
    public String customerName;
    @Expose
    @SerializedName("nationalCode")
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
