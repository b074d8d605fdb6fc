/*
 * Outermost envelope: a code, a message and a status code beside a Response, which in turn holds
 * the Data flag and the Error body.
 */
package com.rh.fund.network.model.sejam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sejam {

    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("response")
    public Response response;
    @Expose
    @SerializedName("statusCode")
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
     * Static, so Gson neither reads nor writes it, and any assignment changes it for the whole
     * process.
     */
    public static double FORCE_SEJAM = 1;

}
