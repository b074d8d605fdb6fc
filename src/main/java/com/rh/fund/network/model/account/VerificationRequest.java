/*
 * Carries cellPhone, dsCode and nationalCode as plain strings for one request, with no check of
 * format or presence.
 */
package com.rh.fund.network.model.account;

public class VerificationRequest {

    /**
     * User Mobile Phone
     */
    public String cellPhone;

    /**
     * Has no Javadoc like its neighbours. It is set and read through setDsCode and getDsCode or
     * the public field.
     */
    public String dsCode;

    /**
     * User NationalCode
     */
    public String nationalCode;

    public String getCellPhone() {
        return cellPhone;
    }

    public String getDsCode() {
        return dsCode;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setDsCode(String dsCode) {
        this.dsCode = dsCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

}
