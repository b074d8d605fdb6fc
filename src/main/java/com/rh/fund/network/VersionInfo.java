/*
 * Carries version details as a ChannelResponse: a version code, two update flags and a server date
 * string.
 */
package com.rh.fund.network;

import unnamed.CalendarConverter;

public class VersionInfo extends ChannelResponse {

    public int versionCode;

    public boolean forceUpdate;

    public boolean directDownload;

    public String serverDate;

    public String getServerDate() {
        return serverDate;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isDirectDownload() {
        return directDownload;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }


    public void setDirectDownload(boolean directDownload) {
        this.directDownload = directDownload;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Only this constructor reformats the date: it parses the input with
     * CalendarConverter.parseDate and stores the result's toString, while setServerDate stores its
     * argument as given. The implicit super() leaves type null and id 0.
     */
    public VersionInfo(int versionCode, boolean forceUpdate, boolean directDownload, String serverDate) {
        this.versionCode = versionCode;
        this.forceUpdate = forceUpdate;
        this.directDownload = directDownload;
        this.serverDate = CalendarConverter.parseDate(serverDate).toString();
    }
}
