/*
 * Stand-in for com.tencent.tauth.IUiListener of the Tencent QQ connect SDK, which no registry
 * serves to this build. ui.activity.sign.LoginActivity implements it and passes it to
 * utils.LoginUtil.loginByQQ; it holds the outcomes a QQ sign-in can report; here that is always
 * onError, see Tencent.
 */
package com.tencent.tauth;

/**
 * Receiver of the outcome of a QQ call, called on the main thread.
 */
public interface IUiListener {
    /** Success, with the QQ response (a JSONObject for login). */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
