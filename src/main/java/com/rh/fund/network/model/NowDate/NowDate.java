/*
 * Carries two date strings, todayGregorian and todayJalali, read from JSON keys of the same names.
 */
package com.rh.fund.network.model.NowDate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NowDate {

    @SerializedName("todayGregorian")
    @Expose
    public String todayGregorian;

    @SerializedName("todayJalali")
    @Expose
    public String todayJalali;

    public String getTodayGregorian() {
        return todayGregorian;
    }

    public String getTodayJalali() {
        return todayJalali;
    }

    public void setTodayGregorian(String todayGregorian) {
        this.todayGregorian = todayGregorian;
    }

    public void setTodayJalali(String todayJalali) {
        this.todayJalali = todayJalali;
    }

}
