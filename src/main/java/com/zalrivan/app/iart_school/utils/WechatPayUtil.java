/*
 * Relays WeChat payment results to one registered callback. A lazily created singleton holds the
 * callback set by setiWeChatPayCallabck, and each on-method forwards to it, doing nothing when
 * none is set.
 */
package com.zalrivan.app.iart_school.utils;

import com.zalrivan.app.iart_school.pay.IWeChatPayCallabck;

public class WechatPayUtil {

    private static WechatPayUtil wechatLoginUtil ;
    private IWeChatPayCallabck iWeChatPayCallabck ;

    private WechatPayUtil(){}

    public static WechatPayUtil getInstance(){
        if (wechatLoginUtil == null){
            wechatLoginUtil = new WechatPayUtil();
        }
        return wechatLoginUtil;
    }

    /**
     * A later call replaces the earlier callback, and passing null stops forwarding.
     */
    public void setiWeChatPayCallabck(IWeChatPayCallabck iWeChatPayCallabck){
        this.iWeChatPayCallabck = iWeChatPayCallabck;
    }

    public void onPayWechatSuccess(){
        if (iWeChatPayCallabck!= null){
            iWeChatPayCallabck.onPayWechatSuccess();
        }
    }

    public void onWechatPayCancel(){
        if (iWeChatPayCallabck!= null) {
            iWeChatPayCallabck.onWechatPayCancel();
        }
    }

    public void onWeChatPayFail(){
        if (iWeChatPayCallabck!= null){
            iWeChatPayCallabck.onWeChatPayFail();
        }
    }
}
