/*
 * Holds a response made of three strings, url, method and params, plus a nested OutputResponse
 * kept under RefId.
 */
package com.rh.fund.network.model.EPayment;

import com.rh.fund.network.model.OutputResponse;

public class EPaymentIpoResponse {

    public String url;
    public String method;
    public String params;
    /**
     * With Gson's default field naming the JSON key is RefId, capital R included, so renaming the
     * field would change the key.
     */
    public OutputResponse RefId;

    public String getMethod() {
        return method;
    }

    public String getParams() {
        return params;
    }

    public OutputResponse getRefId() {
        return RefId;
    }

    public String getUrl() {
        return url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setRefId(OutputResponse RefId) {
        this.RefId = RefId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
