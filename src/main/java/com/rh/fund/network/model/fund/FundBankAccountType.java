/*
 * Pairs an account type id with its name, bound by Gson to the JSON keys "baTypeId" and
 * "baTypeName" instead of the Java field names.
 */
package com.rh.fund.network.model.fund;

import com.google.gson.annotations.SerializedName;

public class FundBankAccountType {

    @SerializedName("baTypeId")
    public int bankTypeId;
    @SerializedName("baTypeName")
    public String bankTypeName;

    public FundBankAccountType() {
    }

    public int getBankTypeId() {
        return bankTypeId;
    }

    public String getBankTypeName() {
        return bankTypeName;
    }

    public void setBankTypeId(int bankTypeId) {
        this.bankTypeId = bankTypeId;
    }

    public void setBankTypeName(String bankTypeName) {
        this.bankTypeName = bankTypeName;
    }
}
