/*
 * Error body of a response: a custom message, a plain message, a numeric code and a free-form
 * exception value, each mapped to a fixed JSON key.
 */
package com.rh.fund.network.model.sejam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with java.lang.Error. Code in this package that writes Error gets this
 * class, and other packages must import it explicitly.
 */
public class Error {

    @Expose
    @SerializedName("customMessage")
    public String customMessage;
    @Expose
    @SerializedName("errorCode")
    public Integer errorCode;
    @Expose
    @SerializedName("exception")
    public Object exception;
    @Expose
    @SerializedName("message")
    public String message;

    public String getCustomMessage() {
        return customMessage;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public Object getException() {
        return exception;
    }

    public String getMessage() {
        return message;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setException(Object exception) {
        this.exception = exception;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
