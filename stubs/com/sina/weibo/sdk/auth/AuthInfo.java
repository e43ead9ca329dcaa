/*
 * Stand-in for com.sina.weibo.sdk.auth.AuthInfo of the Sina Weibo SDK, which no registry serves to
 * this build. The app only declares a field of this type (utils.LoginUtil) and never creates or
 * reads one, so it carries no members; Weibo sign-in is not available here.
 */
package com.sina.weibo.sdk.auth;

/**
 * Weibo app credentials (unused by the app).
 */
public class AuthInfo {
    private AuthInfo() {
    }
}
