/*
 * Holds one branch as a Sugar ORM record that can also be searched and serialized. It is filled
 * either by the full constructor or from a FundBranch through updateDataFrom. updateDataFrom
 * copies id, code, name and picture only, so the local favorite, attempt, ordering and isActive
 * values survive a refresh. Search uses the name and code joined by a comma, and no sort
 * priorities are given.
 */
package com.rh.fund.network.model.orm_database;

import com.rh.fund.network.model.fund.FundBranch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.orm.dsl.Table;
import com.orm.SugarRecord;
import unnamed.Searchable;

@Table
public class Branch extends SugarRecord implements Searchable, Serializable {
    public String branchCode = "";
    public String branchName;

    public int branchId;

    public int favorite;

    public int attempt;

    public int ordering;

    public int isActive;

    public String branchPic ;

    /**
     * Sugar ORM needs a no-argument constructor to build instances when it loads rows.
     */
    public Branch(){}

    /**
     * Sets every field except isActive, which stays at 0.
     */
    public Branch(int branchId, String branchCode, String branchName, String branchPic, int favorite, int attempt, int ordering) {
        this.branchId = branchId;
        this.branchCode = branchCode;
        this.branchName = branchName;
        this.branchPic = branchPic;
        this.favorite = favorite;
        this.attempt = attempt;
        this.ordering = ordering;
    }

    public int getAttempt() {
        return attempt;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getBranchPic() {
        return branchPic;
    }

    public String getBranchName() {
        return branchName;
    }

    public int getFavorite() {
        return favorite;
    }

    public int getOrderig() {
        return ordering;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setAttempt(int attempt) {
        this.attempt = attempt;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setBranchPic(String pic) {
        this.branchPic = pic;
    }

    /**
     * Overwrites only the four fields that come from FundBranch and leaves the locally kept
     * counters and flags untouched; the record is not saved here.
     */
    public void updateDataFrom(FundBranch fundBranch){
        this.branchId = fundBranch.getBranchId();
        this.branchCode = fundBranch.getBranchCode();
        this.branchName = fundBranch.getBranchName();
        this.branchPic = fundBranch.getBranchPic();
    }

    @Override
    public String getSearchableContent() {
        // Example: name "Central" and code "012" give "Central,012"; a null name gives "null,012".
        return branchName+","+branchCode;
    }

    @Override
    public List<String> getSortPriorities() {
        // Returns a new empty list on each call, so no field is ranked ahead of another.
        return new ArrayList<>();
    }

}
