/*
 * Carries cellPhone, dsCode and a verificationCode for one request, the first two being the same
 * fields as in VerificationRequest.
 */
package com.rh.fund.network.model.account;

public class VerifyRegisterCode {

    /**
     * User Mobile Phone
     */
    public String cellPhone;

    public String dsCode;

    /**
     * User VerificationCode
     */
    public Integer verificationCode;


    public String getCellPhone() {
        return cellPhone;
    }

    public String getDsCode() {
        return dsCode;
    }

    /**
     * Returns a boxed Integer that is null until set, so unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getVerificationCode() {
        return verificationCode;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setDsCode(String dsCode) {
        this.dsCode = dsCode;
    }

    public void setVerificationCode(Integer verificationCode) {
        this.verificationCode = verificationCode;
    }
}
