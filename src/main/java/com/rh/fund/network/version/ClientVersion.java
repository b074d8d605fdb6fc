/*
 * Gson-mapped record of a client version: a boxed force-update flag, a version code and name, and
 * a list of Market entries. getMarketByName walks that list and returns the first entry whose name
 * equals the argument, or a new empty Market when none does. The four string constants are plain
 * names that can be passed to that lookup.
 */
package com.rh.fund.network.version;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientVersion {

    public final static String CAFFE_BAZAAR = "cafebazaar";
    public final static String RAYAN = "rayan";
    public final static String PLAY_STORE = "googleplay";
    public final static String LOCAL_SERVER = "localServer";

    /**
     * Boxed Boolean, so it stays null when the JSON has no forceUpdate key, and unboxing it in
     * that case throws.
     */
    @Expose
    @SerializedName("forceUpdate")
    public Boolean forceUpdate;
    @Expose
    @SerializedName("versionCode")
    public int versionCode;
    @Expose
    @SerializedName("versionName")
    public String versionName;
    /**
     * Starts as an empty list, so an object whose JSON lacks markets still gives getMarketByName a
     * list to walk.
     */
    @Expose
    @SerializedName("markets")
    public List<Market> markets = new ArrayList<>();

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public List<Market> getMarkets() {
        return markets;
    }

    public void setMarkets(List<Market> markets) {
        this.markets = markets;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    // Falls back to an empty market when no market has the given name
    public Market getMarketByName(String name) {
        // Entries are checked in list order, so when two share a name the first one wins.
        for (Market market : markets) {
            if (market.getName().equals(name))
                return market;
        }
        // The returned Market has every field null and is not added to the list.
        return new Market();
    }
}
