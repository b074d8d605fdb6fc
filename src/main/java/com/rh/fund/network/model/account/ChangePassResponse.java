/*
 * Holds one boolean result, which reads false until set, the Java default for a boolean field.
 */
package com.rh.fund.network.model.account;

public class ChangePassResponse {

    public boolean isPasswordChanged;

    public boolean isPasswordChanged() {
        return isPasswordChanged;
    }

    public void setPasswordChanged(boolean passwordChanged) {
        isPasswordChanged = passwordChanged;
    }
}
