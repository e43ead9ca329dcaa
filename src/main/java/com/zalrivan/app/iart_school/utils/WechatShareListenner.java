/*
 * Callback that WechatUtil.onShareSuccess runs when a WeChat share succeeds.
 */
package com.zalrivan.app.iart_school.utils;

public interface WechatShareListenner {
    void success();
}
