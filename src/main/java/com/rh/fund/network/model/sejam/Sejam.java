package com.rh.fund.network.model.sejam;

import unnamed.Exposed;
import unnamed.JsonName;

public class Sejam {

    @Exposed
    @JsonName("code")
    public Integer code;
    @Exposed
    @JsonName("message")
    public String message;
    @Exposed
    @JsonName("response")
    public Response response;
    @Exposed
    @JsonName("statusCode")
    public Integer statusCode;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }


    /**
     * Not final: one assignment anywhere changes it for every reader in the process.
     */
    public static double FORCE_SEJAM = 1;

}
