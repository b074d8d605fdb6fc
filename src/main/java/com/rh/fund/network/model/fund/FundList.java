/*
 * Wraps a list of FundBranch and can filter it down to the entries that also appear in another
 * list.
 */
package com.rh.fund.network.model.fund;

import java.util.ArrayList;
import java.util.List;

public class FundList {

    public List<FundBranch> funds;

    public FundList(List<FundBranch> funds){
        this.funds = funds;
    }
    public List<FundBranch> getFunds() {
        return funds;
    }

    /**
     * Checks each entry of funds against the elements of list with FundBranch.equals, keeping
     * order and repeats. For example, funds [A, B, A] with list [A] gives [A, A]. A null funds
     * throws NullPointerException, and so does a null list when funds is non-empty.
     */
    public List<FundBranch> intersectFunds(List<FundBranch> list){
        List<FundBranch> intersection = new ArrayList<>();

        for (FundBranch fund : funds){
            boolean found =false;
            for (FundBranch fundBranch : list){
                if(fund.equals(fundBranch)){
                    found =true;
                    break;
                }
            }
            if(found){
                intersection.add(fund);
            }
        }
        return intersection;
    }

    public void setFunds(List<FundBranch> funds) {
        this.funds = funds;
    }
}
