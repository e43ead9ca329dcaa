/*
 * Callbacks for a WeChat payment's outcome, registered through WechatPayUtil.
 */
package com.zalrivan.app.iart_school.pay;

public interface IWeChatPayCallabck {
    void onPayWechatSuccess();
    void onWeChatPayFail();
    void onWechatPayCancel();
}
