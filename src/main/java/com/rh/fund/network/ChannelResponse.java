/*
 * Holds a serializable message with a string type and a numeric id, plus a set of public string
 * constants. Both fields are public, so callers can read and write them directly as well as
 * through the accessors. VersionInfo extends it to add version details.
 */
package com.rh.fund.network;

import java.io.Serializable;

public class ChannelResponse implements Serializable {

    public String type;

    public long id;

    /**
     * These short string codes are public constants, and nothing in this class checks that type
     * holds one of them.
     */
    public static final String MARKET_INDEX = "MI";
    public static final String MARKET_INDEX_HISTORY = "MIH";
    public static final String INSTRUMENT_PRICE_HISTORY = "IPH";

    public static final String BROKERAGE_LIST = "BL";

    public static final String SUPERVISOR_MESSAGE = "23";
    /**
     * Inquiry order definitions
     */
    public static final String INQUIRY_ORDER = "Q";
    
    /**
     * Market watch definition.
     */
    public static final String MARKET_WATCH = "MW";

    public static final String MARKET_WATCH_OPEN_TRADE = "01";

    public static final String MARKET_WATCH_TRADE = "02";
    public static final String MARKET_WATCH_PRICE_CHANGE = "5J";

    public final static String MARKET_WATCH_PRICE_CHANGE_BY_TYPE = "03";

    public final static String MARKET_WATCH_BEST_LIMITS = "04";

    public final static String INSTRUMENT_ADD_SYMBOL = "53";

    public final static String INSTRUMENT_REMOVE_SYMBOL = "52";

    public final static String MARKET_WATCH_THRESHOLDS_CHANGE = "37";

    public final static String INSTRUMENT_GROUP_STATUS = "16";

    public static final String INSTRUMENT_CHANGE_STATE = "05";

    /**
     * Unlike the short codes around it, this value is a dotted name rather than a code.
     */
    public static final String CHANNEL_RESPONSES_BUFFER = "channel.responses.buffer";

    public static final String VERSION_INFO = "V";

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ChannelResponse(String type, long id) {
        this.type = type;
        this.id = id;
    }

    /**
     * Leaves type null and id 0 until the setters run.
     */
    public ChannelResponse() {
    }
}
