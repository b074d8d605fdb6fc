/*
 * Pairs a bank id with its bankName. Gson maps the id from the JSON key epbiId, the same key
 * EPaymentIpoRequest uses for its bank id.
 */
package com.rh.fund.network.model.EPayment;

import com.google.gson.annotations.SerializedName;

public class EPaymentBank {

    @SerializedName("epbiId")
    public int epaymentBankId;

    public String bankName;

    public String getBankName() {
        return bankName;
    }

    public int getEpaymentBankId() {
        return epaymentBankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setEpaymentBankId(int epaymentBankId) {
        this.epaymentBankId = epaymentBankId;
    }
}
