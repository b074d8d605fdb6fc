/*
 * Bank account record for a customer: account number, type name, branch name and code, bank id and
 * name, a default marker and a shaba number, each with a getter and setter.
 */
package com.rh.fund.network.model.supportMessages;

import androidx.annotation.Keep;

@Keep
public class CustomerBankAccount{

    public String accountNumber;
    public String baTypeName;
    public long bankAccountId;
    public String bankBranch;
    public String bankBranchCode;
    public long bankId;
    /**
     * A long rather than a boolean. Nothing here fixes which values mean default, and it is 0 when
     * never set.
     */
    public long isDefault;
    public String bankName;
    public String shabaNumber;

    public CustomerBankAccount() {

    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBaTypeName() {
        return baTypeName;
    }

    public long getBankAccountId() {
        return bankAccountId;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankBranchCode() {
        return bankBranchCode;
    }

    public long getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public long getIsDefault() {
        return isDefault;
    }

    public String getShabaNumber() {
        return shabaNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBaTypeName(String baTypeName) {
        this.baTypeName = baTypeName;
    }

    public void setBankAccountId(long bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankBranchCode(String bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIsDefault(long aDefault) {
        isDefault = aDefault;
    }

    public void setShabaNumber(String shabaNumber) {
        this.shabaNumber = shabaNumber;
    }


    /**
     * Sets only bankName; every other field keeps its default of null or 0.
     */
    public CustomerBankAccount(String bankName){
        this.bankName=bankName;

    }
}
