/*
 * Callbacks for the outcome of a WeChat login: cancelled, rejected, succeeded with user info, or
 * failed.
 */
package com.zalrivan.app.iart_school.utils;

import com.zalrivan.app.iart_school.bean.WechatUserInfoBean;

public interface WechatLoginListenner {
    void cancel();
    void reject();
    void success(WechatUserInfoBean wechatUserInfoBean);
    void erro(Throwable throwable);
}
