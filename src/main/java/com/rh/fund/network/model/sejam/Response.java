/*
 * Middle layer of the envelope: a data part, an error part and untyped metadata, each bound to the
 * JSON key named in @SerializedName.
 */
package com.rh.fund.network.model.sejam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @Expose
    @SerializedName("data")
    public Data data;
    @Expose
    @SerializedName("error")
    public Error error;
    /**
     * Declared as Object, so Gson fills it with its generic map, list or primitive form.
     */
    @Expose
    @SerializedName("meta")
    public Object meta;

    public Data getData() {
        return data;
    }

    public Object getError() {
        return error;
    }

    public Object getMeta() {
        return meta;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setMeta(Object meta) {
        this.meta = meta;
    }

}
