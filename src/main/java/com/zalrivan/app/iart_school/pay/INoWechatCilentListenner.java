/*
 * Told when a WeChat payment is requested but WeChat is not installed.
 */
package com.zalrivan.app.iart_school.pay;

public interface INoWechatCilentListenner {
    void notfindWechat();
}
