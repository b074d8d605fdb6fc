/*
 * Wraps a list of CustomerAssets in one object. The constructor and the setter keep the caller's
 * list reference as is, so later changes to that list show through getCustomerAssets.
 */
package com.rh.fund.network.model.Customer_Assets;

import java.util.List;

public class CustomerAssetsList {

    public List<CustomerAssets> customerAssets;

    public CustomerAssetsList(List<CustomerAssets> customerAssets) {
        this.customerAssets = customerAssets;
    }

    public List<CustomerAssets> getCustomerAssets() {
        return customerAssets;
    }

    public void setCustomerAssets(List<CustomerAssets> customerAssets) {
        this.customerAssets = customerAssets;
    }

}
