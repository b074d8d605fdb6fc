/*
 * Holds one application parameter with these fields: an id, a code, a name, a numeric value, a
 * string value, a reason and an expiry time. Each field is public and has a matching getter and
 * setter. The static constants give int values to test paramValue against and string codes to work
 * with this model, but nothing in the class compares against them. The only logic is
 * isExpireParam, which checks expireTime against a clock value the caller passes in.
 */
package com.rh.fund.network.model.order;

public class AppParam {

    /**
     * Int constants to compare with paramValue, which is a double; the int widens, so paramValue
     * == PARAM_VALUE_CHART is true only for exactly 1.0.
     */
    public final static int PARAM_VALUE_BANNER = 0;
    public final static int PARAM_VALUE_CHART = 1;
    public final static int SHOW_PROFIT_ISSUE = 1;
    /**
     * String keys kept as constants; their text is used exactly as written, and the class itself
     * never reads them.
     */
    public static final String LEARNING_MOVIE_MOBIL_LINK = "LEARNING_MOVIE_MOBIL_LINK";
    public static final String ABOUT_US = "ABOUT_US";
    public static final String HOME_PAGE_TYPE = "CHARTS_SHOWS_IN_FIRST";
    public static final String ALLOW_ASK_QUESTION = "ALLOW_ASK_Question";
    public static final String ALLOW_ACCESS_ORDER_ONLINE_PAYMENT = "MOBF_ABILITY_TO_APPLY_ISSUANCE_WITH_ONLINE_PAYMENT";
    public static final String ALLOW_ACCESS_CANCEL_ORDER_ONLINE_PAYMENT = "MOBF_ABILITY_TO_APPLY_REVOCATION";
    public static final String ALLOW_ACCESS_ORDER_RECEIPT = "MOBF_ABILITY_TO_APPLY_ISSUANCE_WITH_RECEIPT";
    public static final String ALLOW_ACCESS_REGISTER = "MOBF_REGISTER_NEW_INVESTOR";
    public static final String ALLOW_ACCESS_SEJAM_REGISTER = "MOBF_CUST_REGISTER_FROM_SEJAM";
    public static final String ALLOW_ACCESS_DIRECT_REGISTER = "MOBF_CUST_REGISTER_MANUAL";
    public static final String ALLOW_ACCESS_PROFIT_ISSUE_STATUS = "MOBF_CUST_SET_IS_PROFIT_ISSUE";
    public static final String ALLOW_ACCESS_FORCE_SEJAM_REGISTER = "CUST_REG_IR_HAGHIGHI_SEJAM";
    public static final String ALLOW_ACCESS_REVOKE_VERIFY = "MOBF_SEND_VALIDATION_CODE";
    public static final String ALLOW_ACCESS_REVOKE_BANK_ACCOUNTS = "ABILITY_TO_CHOOSE_CUSTOMER_BANK_ACCOUNT_REVOKE_ORDER";
    public static final String BANNER_LIST = "BannerList";
    public static final String ALLOW_LICENSE_REQUEST = "ALLOW_LICENSE_REQUEST";

    public int paramId;
    /**
     * Stays 0 when never set, so isExpireParam then reports any positive now as expired.
     */
    public long expireTime;
    public String paramCode;
    public String paramName;
    public String paramValueString;
    public String reason;
    public double paramValue;

    public long getExpireTime() {
        return expireTime;
    }

    public String getParamCode() {
        return paramCode;
    }

    public int getParamId() {
        return paramId;
    }

    public String getParamName() {
        return paramName;
    }

    public double getParamValue() {
        return paramValue;
    }

    public String getParamValueString() {
        return paramValueString;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Uses a strict comparison: with expireTime 100, a now of 100 gives false and a now of 101
     * gives true. The now value must use the same unit and origin as expireTime.
     */
    public boolean isExpireParam(long now) {
        return expireTime < now;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }


    public void setParamId(int paramId) {
        this.paramId = paramId;
    }


    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setParamValue(double paramValue) {
        this.paramValue = paramValue;
    }

    public void setParamValueString(String paramValueString) {
        this.paramValueString = paramValueString;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


}
