/*
 * Stand-in for com.mobile.auth.gatewayauth.ResultCode of the Aliyun one-key number auth SDK, which
 * no registry serves to this build. No present code reads it; it names the codes found in TokenRet
 * JSON for utils.PhoneNumberAuthUtils (not yet in the repo). The values are this stand-in's;
 * compare against these constants, not literals. PhoneNumberAuthHelper here only ever reports the
 * two failure codes.
 */
package com.mobile.auth.gatewayauth;

/**
 * Codes of TokenRet.getCode().
 */
public final class ResultCode {
    /** A login token was obtained (never reported here). */
    public static final String CODE_SUCCESS = "600000";
    /** The one-key login page was shown (never reported here). */
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    /** No login token could be obtained. */
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    private ResultCode() {
    }
}
