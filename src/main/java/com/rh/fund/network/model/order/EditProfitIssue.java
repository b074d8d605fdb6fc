/*
 * Holds an int response code for a profit-issue edit; RECEIVED_RESPONSE_SUCCESSFULLY gives 1 as
 * the value to compare it with.
 */
package com.rh.fund.network.model.order;

public class EditProfitIssue {
    public int editProfitIssueResp;
    public static int RECEIVED_RESPONSE_SUCCESSFULLY = 1;

    public int getEditProfitIssueResp() {
        return editProfitIssueResp;
    }

    public void setEditProfitIssueResp(int editProfitIssueResp) {
        this.editProfitIssueResp = editProfitIssueResp;
    }
}
