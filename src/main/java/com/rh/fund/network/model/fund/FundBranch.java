/*
 * Holds one fund of the fund list as returned by getFunds, with identity defined by branchCode
 * alone, so sets and list lookups treat branches with the same code as one fund.
 */
package com.rh.fund.network.model.fund;

/**
 * A fund (branch) of the fund list. Two are the same fund when their codes are equal.
 */
public class FundBranch {
    public int branchId;
    public String branchCode;
    public String branchName;
    public String branchPic;

    public int getBranchId() {
        return branchId;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranchPic() {
        return branchPic;
    }

    /**
     * Only branchCode is compared: branches with codes "A" and "A" are equal even with different
     * ids or names, and two null codes are equal; a null argument fails instanceof and gives
     * false.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FundBranch)) return false;
        String code = ((FundBranch) o).branchCode;
        return branchCode == null ? code == null : branchCode.equals(code);
    }

    /**
     * Matches equals: null code hashes to 0, otherwise to the code's own hash.
     */
    @Override
    public int hashCode() {
        return branchCode == null ? 0 : branchCode.hashCode();
    }
}
