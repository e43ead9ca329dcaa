/*
 * Stand-in for com.mobile.auth.gatewayauth.TokenResultListener of the Aliyun one-key number auth
 * SDK, which no registry serves to this build. The app's utils.PhoneNumberAuthUtils (not yet in
 * the repo) is to own it, via PhoneNumberAuthHelper.getInstance / setAuthListener. It hears the
 * outcome of an auth call as TokenRet JSON (read it with TokenRet.fromJson); here that is always a
 * failure, see PhoneNumberAuthHelper.
 */
package com.mobile.auth.gatewayauth;

/**
 * Receiver of auth outcomes, called on the main thread.
 */
public interface TokenResultListener {
    /** @param ret TokenRet JSON whose code is a ResultCode success code */
    void onTokenSuccess(String ret);

    /** @param ret TokenRet JSON whose code is a ResultCode failure code */
    void onTokenFailed(String ret);
}
