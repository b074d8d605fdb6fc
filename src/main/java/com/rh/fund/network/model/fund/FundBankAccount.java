/*
 * Describes one bank account of a fund: the bank and branch it is held at, its number, its own id,
 * and an account type id and name, as public fields with getters and setters.
 */
package com.rh.fund.network.model.fund;

import com.google.gson.annotations.SerializedName;

public class FundBankAccount {

    public int dlId;
    /**
     * Gson reads and writes this field under the key "baTypeKindId", so the Java name can change
     * without touching the payload, but the key text must match it exactly.
     */
    @SerializedName("baTypeKindId")
    public int bankTypeKindId;
    /**
     * Likewise bound to "baTypeName"; fields without the annotation use their Java names as keys.
     */
    @SerializedName("baTypeName")
    public String bankTypeName;
    public int bankId;
    public String bankName;
    public String branchName;
    /**
     * A String, so leading zeros and separators are kept as given.
     */
    public String accountNumber;
    public int bankAccountId;

    public FundBankAccount() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public int getBankAccountId() {
        return bankAccountId;
    }

    public int getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public int getBankTypeKindId() {
        return bankTypeKindId;
    }

    public String getBankTypeName() {
        return bankTypeName;
    }

    public String getBranchName() {
        return branchName;
    }

    public int getDlId() {
        return dlId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankAccountId(int bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankTypeKindId(int bankTypeKindId) {
        this.bankTypeKindId = bankTypeKindId;
    }

    public void setBankTypeName(String bankTypeName) {
        this.bankTypeName = bankTypeName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setDlId(int dlId) {
        this.dlId = dlId;
    }
}
