/*
 * Wraps a list of FundLicense records; the getter hands back the same list object, which is null
 * until a setter assigns one.
 */
package com.rh.fund.network.model.fund;

import java.util.List;

public class FundLicenseList {
    public List<FundLicense> fundLicenseList;

    public List<FundLicense> getFundLicenseList() {
        return fundLicenseList;
    }

    public void setFundLicenseList(List<FundLicense> fundLicenseList) {
        this.fundLicenseList = fundLicenseList;
    }
}
