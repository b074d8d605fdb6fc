/*
 * One chart entry: an asset label, a fund unit count and a license date string that the getters
 * split into year, month and day by fixed character positions.
 */
package com.rh.fund.network.model.rect_chart;

public class RectChartDataItem {

    public String asset;
    public int fundUnit;
    public String licenseDate;

    public String getAsset() {
        return asset;
    }

    /**
     * Day comes from characters 8 and 9. A "-" date, a null or too-short string, or non-digits all
     * give 0.
     */
    public int getDay() {
        if (isQuotedBefore()) return 0;

        int day;
        try {
            day = Integer.parseInt(licenseDate.substring(8, 10));
        } catch (Exception e) {
            day = 0;
        }

        return day;
    }

    public int getFundUnit() {
        return fundUnit;
    }

    public String getLicenseDate() {
        return licenseDate;
    }

    /**
     * Month comes from characters 5 and 6, so a month that is not zero-padded fails to parse and
     * gives 0.
     */
    public int getMonth() {
        if (isQuotedBefore()) return 0;

        int month;
        try {
            month = Integer.parseInt(licenseDate.substring(5, 7));
        } catch (Exception e) {
            month = 0;
        }

        return month;
    }

    /**
     * Year comes from characters 0 to 3. The characters at positions 4 and 7 are never read, so
     * any separator works there.
     */
    public int getYear() {
        if (isQuotedBefore()) return 0;

        int year;
        try {
            year = Integer.parseInt(licenseDate.substring(0, 4));
        } catch (Exception e) {
            year = 0;
        }

        return year;
    }

    /**
     * Only the exact string "-" counts. A null date returns false here and then falls to 0 through
     * the caught exception in the date getters.
     */
    public boolean isQuotedBefore() {
        if ("-".equals(licenseDate))
            return true;

        return false;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public void setFundUnit(int fundUnit) {
        this.fundUnit = fundUnit;
    }

    public void setLicenseDate(String licenseDate) {
        this.licenseDate = licenseDate;
    }
}
