/*
 * Carries the single isSejami flag from a response. Because it is a Boolean, it is null when the
 * key is absent, and unboxing it then throws.
 */
package com.rh.fund.network.model.sejam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("isSejami")
    public Boolean isSejami;

    public Boolean getIsSejami() {
        return isSejami;
    }

    public void setIsSejami(Boolean isSejami) {
        this.isSejami = isSejami;
    }

}
