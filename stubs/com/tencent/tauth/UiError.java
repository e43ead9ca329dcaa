/*
 * Stand-in for com.tencent.tauth.UiError of the Tencent QQ connect SDK, which no registry serves to
 * this build. The app only meets it through IUiListener.onError (utils.LoginUtil.loginByQQ); it
 * answers why a QQ call failed. Here QQ sign-in is never available, see Tencent.
 */
package com.tencent.tauth;

/**
 * Why a QQ call failed.
 */
public class UiError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
