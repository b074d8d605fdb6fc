package com.rh.fund.network.rest;

/**
 * An error reply of the fund's REST server (read by Gson from the error body), or an error the
 * client makes itself for a failed call.
 */
public class RestError {
    public int errorCode;
    public String title;
    public String description;
    public int requestType;
    public Data data;

    public RestError() {
    }

    public RestError(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

}
