/*
 * Stand-in for com.sina.weibo.sdk.auth.Oauth2AccessToken of the Sina Weibo SDK, which no registry
 * serves to this build: only the member ui.activity.sign.LoginActivity reads (getUid). Never
 * produced here, since Weibo sign-in is not available, see sso.SsoHandler.
 */
package com.sina.weibo.sdk.auth;

/**
 * Access token of a Weibo authorisation and the Weibo user id it belongs to.
 */
public class Oauth2AccessToken {
    private String uid;

    public String getUid() {
        return uid;
    }
}
