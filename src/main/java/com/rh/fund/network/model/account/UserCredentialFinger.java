package com.rh.fund.network.model.account;

/**
 * The login request of a fingerprint login: the stored user name and password, with no captcha.
 */
public class UserCredentialFinger {
    public String username;
    public String password;
    public String code;
    public String challenge;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChallenge() {
        return challenge;
    }
}
