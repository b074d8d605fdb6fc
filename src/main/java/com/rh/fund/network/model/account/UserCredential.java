package com.rh.fund.network.model.account;

/**
 * The login request: user name, password and the captcha's answer (code) with the tracking
 * number of the captcha it answers.
 */
public class UserCredential {
    public String username;
    public String password;
    public String challenge;
    public String code;
    public String challengeTrackingNumber;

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

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setChallengeTrackingNumber(String challengeTrackingNumber) {
        this.challengeTrackingNumber = challengeTrackingNumber;
    }
}
