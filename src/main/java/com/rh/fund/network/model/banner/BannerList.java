package com.rh.fund.network.model.banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The addresses of the banner images shown on the home and login screens.
 */
public class BannerList {
    public List<String> banners;

    public BannerList() {
        this(new ArrayList<>());
    }

    public BannerList(List<String> banners) {
        this.banners = banners;
    }

    public List<String> getBanners() {
        return banners;
    }
}
