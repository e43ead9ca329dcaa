/*
 * Stand-in for com.sina.weibo.sdk.auth.WbAuthListener of the Sina Weibo SDK, which no registry
 * serves to this build: the outcomes ui.activity.sign.LoginActivity implements. Here a sign-in
 * always ends in onFailure, see sso.SsoHandler.
 */
package com.sina.weibo.sdk.auth;

/**
 * Receiver of the outcome of a Weibo authorisation, called on the main thread.
 */
public interface WbAuthListener {
    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}
