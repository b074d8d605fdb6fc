/*
 * Pairs an issue-type code with its display name, and declares the four codes 1 to 4 that
 * fundIssueTypeId can be compared against.
 */
package com.rh.fund.network.model.fund;

public class FundIssueType {

    public static final int NORMAL = 1;
    public static int FORGIVE_PROFIT_STOCK = 2;
    public static int FORGIVE_PROFIT =3;
    public  static int FORGIVE_PART_PROFIT = 4;
    public int fundIssueTypeId;
    public String fundIssueTypeName;

    /**
     * Leaves the id at 0 and the name null; 0 matches none of the declared codes, so the setters
     * must follow.
     */
    public FundIssueType(){

    }

    public int getFundIssueTypeId() {
        return fundIssueTypeId;
    }

    public String getFundIssueTypeName() {
        return fundIssueTypeName;
    }

    public void setFundIssueTypeId(int fundIssueTypeId) {
        this.fundIssueTypeId = fundIssueTypeId;
    }

    public void setFundIssueTypeName(String fundIssueTypeName) {
        this.fundIssueTypeName = fundIssueTypeName;
    }

    public FundIssueType(int fundIssueTypeId, String fundIssueTypeName){
        this.fundIssueTypeId = fundIssueTypeId;
        this.fundIssueTypeName = fundIssueTypeName;
    }
}
