/*
 * Registration response carrying a numeric code, a status string, a Content with name and national
 * code, and an Error body. It also holds a table of known values to compare the code against.
 */
package com.rh.fund.network.model.sejam.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rh.fund.network.model.sejam.Error;

public class SejamResponse {

    /**
     * These are non-final statics, so Gson skips them and they cannot serve as switch case labels.
     * Compare them with code by value.
     */
    public static int SEJAM_CODE_10004 = 10004;
    public static int SEJAM_CODE_10110 = 10110;
    public static int SEJAM_CODE_10102 = 10102;
    public static int SEJAM_CODE_20102 = 20102;
    public static int SEJAM_CODE_10099 = 10099;
    public static int SEJAM_CODE_InvalidMsisdn = 4001;
    public static int SEJAM_CODE_InvalidOtp = 4031;
    public static int SEJAM_CODE_InvalidOtpTime = 4002;
    public static int SEJAM_CODE_InvalidTraceCode = 4005;
    public static int SEJAM_CODE_UnknownServiceError = 500;

    public static int SEJAM_CODE_Successful = 2001;
    public static int SEJAM_CODE_BadRequest = 400;
    public static int SEJAM_CODE_IncompeleteRegistrations = 4004;
    public static int SEJAM_CODE_LockedUser = 4011;
    public static int SEJAM_CODE_Unautorized = 4010;
    public static int SEJAM_CODE_Forbidden = 403;
    public static int SEJAM_CODE_NotFound = 4041;
    public static int SEJAM_CODE_ToManyRequest = 4290;
    public static int SEJAM_CODE_UnsupportedMediaType = 4150;
    public static int SEJAM_CODE_UndefinedService = 4042;
    public static int SEJAM_CODE_ThirdPartyServiceNotFound = 4043;
    public static int SEJAM_CODE_FailedSendSms = 600;
    public static int SEJAM_CODE_FailedPayment = 601;


    public static int SEJAM_CODE_ImageTooLarge = 4008;
    public static int SEJAM_CODE_Conflicts = 4090;

    /**
     * Some values repeat the table above: 400 equals SEJAM_CODE_BadRequest, 403 equals
     * SEJAM_CODE_Forbidden, and 500 equals SEJAM_CODE_UnknownServiceError. A code alone therefore
     * cannot tell these pairs apart.
     */
    public static int ERR_NATIONAL_CODE_INVALID = 400;
    public static int ERR_USER_IS_EXIST = 10015;
    public static int ERR_OTP_INVALID = 403;
    /**
     * A missing code deserializes to null, not 0, so it never matches this value. Comparing a null
     * Integer with an int throws NullPointerException.
     */
    public static int SUCCESS_USER_CREATED = 0;
    /**
     * Differs from SEJAM_CODE_ToManyRequest, which is 4290.
     */
    public static int ERR_MANY_REQUEST = 429;
    public static int UPSTREAM_SERVER = 500;

    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("content")
    public Content content;
    @Expose
    @SerializedName("error")
    public Error error;
    @Expose
    @SerializedName("status")
    public String status;

    public Integer getCode() {
        return code;
    }

    public Content getContent() {
        return content;
    }

    public Error getError() {
        return error;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
