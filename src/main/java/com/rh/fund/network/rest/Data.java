package com.rh.fund.network.rest;

/**
 * What a RestError carries besides its code and text (for example the empty BannerList that
 * replaces the stored banners when their call fails).
 */
public class Data {
    public Object data;

    public Data(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
