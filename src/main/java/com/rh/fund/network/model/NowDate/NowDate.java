package com.rh.fund.network.model.NowDate;

import unnamed.Exposed;
import unnamed.JsonKey;

/**
 * Today's date in two calendars, each as a string; nothing here checks that the two describe the
 * same day.
 */
public class NowDate {

    @JsonKey("todayGregorian")
    @Exposed
    public String todayGregorian;

    @JsonKey("todayJalali")
    @Exposed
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
