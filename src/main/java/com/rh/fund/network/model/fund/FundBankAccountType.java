package com.rh.fund.network.model.fund;

import unnamed.FieldAlias;

/**
 * Here the id uses the alias "baTypeId", whereas FundBankAccount uses "baTypeKindId" for its type
 * id.
 */
public class FundBankAccountType {

    @FieldAlias("baTypeId")
    public int bankTypeId;
    @FieldAlias("baTypeName")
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
