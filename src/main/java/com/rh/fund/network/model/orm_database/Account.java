/*
 * Stores one saved login account as a Sugar ORM table row, with user name, password, token, full
 * name, login info, a login-attempt counter and three flags as plain columns. The branch is the
 * one field not stored directly: setBranch turns a Branch into a JSON string using this object's
 * Gson, and getBranch parses it back. Because of that round trip, changing a Branch returned by
 * getBranch does not change the stored value until setBranch is called with it again.
 */
package com.rh.fund.network.model.orm_database;

import com.orm.dsl.Column;
import com.orm.dsl.Table;
import com.google.gson.Gson;
import com.orm.SugarRecord;

@Table
public class Account extends SugarRecord {
    /**
     * Used only to convert the branch to and from JSON in getBranch and setBranch.
     */
    public Gson gson = new Gson();

    public String userName;

    /**
     * The table declares a unique constraint on this column, so two rows cannot hold the same
     * password value.
     */
    @Column(name = "password" , unique = true )
    public String password;
    public String token;
    public String fullName;
    // Branch is stored as its JSON form
    public String branch;
    public String loginInfo;

    public long attemptLogin;
    public boolean isActive;
    public boolean isRemember;

    public boolean isFavorite;

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isRemember() {
        return isRemember;
    }

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }

    public String getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Builds a new Branch from the stored JSON on every call, so two calls return two distinct
     * objects; Gson gives null when branch is null, as on a record whose branch was never set.
     */
    public Branch getBranch() {
        return gson.fromJson(branch,Branch.class);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getAttemptLogin() {
        return attemptLogin;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setAttemptLogin(long attemptLogin) {
        this.attemptLogin = attemptLogin;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Stores a snapshot, so later edits to the passed Branch are not kept.
     */
    public void setBranch(Branch branch) {
        this.branch = gson.toJson(branch);
    }

    public void setRemember(boolean remember) {
        isRemember = remember;
    }
}
