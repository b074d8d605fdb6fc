package com.rh.fund.network.model.licences;

/**
 * The tracking number of a request for a licence's original.
 */
public class RequestLicense {
    public String licenseNumber;

    public RequestLicense(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }
}
