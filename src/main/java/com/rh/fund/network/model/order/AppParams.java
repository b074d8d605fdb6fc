/*
 * Wraps a list of AppParam as one object; the no-argument constructor leaves params null until
 * setParams runs.
 */
package com.rh.fund.network.model.order;

import java.util.List;

public class AppParams {
    public List<AppParam> params;

    public AppParams() {
    }

    public List<AppParam> getParams() {
        return params;
    }

    public void setParams(List<AppParam> params) {
        this.params = params;
    }

    public AppParams(List<AppParam> params) {

        this.params = params;
    }
}
