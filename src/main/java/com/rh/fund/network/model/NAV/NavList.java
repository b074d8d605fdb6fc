package com.rh.fund.network.model.NAV;

import java.util.List;

/**
 * The NAV history of a fund, newest first, as the navInfo call returns it.
 */
public class NavList {

    public List<NavInfo> navInfos;

    public NavList(List<NavInfo> navInfos) {
        this.navInfos = navInfos;
    }

    public List<NavInfo> getNavInfos() {
        return navInfos;
    }
}
