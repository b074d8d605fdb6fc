package com.rh.fund.network.model.sejam;

import unnamed.Exposed;
import unnamed.JsonName;

/**
 * Inside this package the simple name Error means this class, not java.lang.Error.
 */
public class Error {

    @Exposed
    @JsonName("customMessage")
    public String customMessage;
    @Exposed
    @JsonName("errorCode")
    public Integer errorCode;
    @Exposed
    @JsonName("exception")
    public Object exception;
    @Exposed
    @JsonName("message")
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
