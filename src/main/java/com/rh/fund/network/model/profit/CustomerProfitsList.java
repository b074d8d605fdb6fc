/*
 * Wraps a list of profit records. The list is null until set, and the getter returns the stored
 * reference itself.
 */
package com.rh.fund.network.model.profit;

import java.util.List;

public class CustomerProfitsList {

    public List<CustomerProfits> customerProfitsList;


    public List<CustomerProfits> getCustomerProfitsList() {
        return customerProfitsList;
    }

    public void setCustomerProfitsList(List<CustomerProfits> customerProfitsList) {
        this.customerProfitsList = customerProfitsList;
    }
}
