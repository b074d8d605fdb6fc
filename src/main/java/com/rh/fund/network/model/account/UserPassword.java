/*
 * Carries the old and new password as the body of ApiInterface.changePassword; both stay null
 * until set.
 */
package com.rh.fund.network.model.account;

/**
 * The change-password request.
 */
public class UserPassword {
    public String oldPass;
    public String newPass;

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }
}
