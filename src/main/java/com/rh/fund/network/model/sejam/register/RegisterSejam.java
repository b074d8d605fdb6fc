/*
 * Request body for registration, holding a national code, a one-time password, a username and a
 * password. It is either built empty and then filled by setters, or built all at once.
 */
package com.rh.fund.network.model.sejam.register;

public class RegisterSejam {

    public RegisterSejam() {

    }

    /**
     * The parameters run nationalCode, otp, username, password, which differs from the field order
     * below. All are Strings, so swapped arguments still compile.
     */
    public RegisterSejam(String nationalCode, String otp, String username, String password) {
        this.nationalCode = nationalCode;
        this.otp = otp;
        this.username = username;
        this.password = password;
    }

    public String nationalCode;
    public String otp;
    public String password;
    public String username;

    public String getNationalCode() {
        return nationalCode;
    }

    public String getOtp() {
        return otp;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
