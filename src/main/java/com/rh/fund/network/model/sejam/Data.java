package com.rh.fund.network.model.sejam;

import unnamed.Exposed;
import unnamed.JsonName;

public class Data {

    @Exposed
    @JsonName("isSejami")
    public Boolean isSejami;

    public Boolean getIsSejami() {
        return isSejami;
    }

    public void setIsSejami(Boolean isSejami) {
        this.isSejami = isSejami;
    }

}
