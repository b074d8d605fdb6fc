package com.rh.fund.network.model.EPayment;

import java.util.List;

/**
 * The banks that take an online payment.
 */
public class EPaymentBankList {

    public List<EPaymentBank> ePaymentBankList;

    public List<EPaymentBank> getePaymentBankList() {
        return ePaymentBankList;
    }
}
