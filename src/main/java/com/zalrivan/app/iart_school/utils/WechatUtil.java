/*
 * Routes WeChat login and share results to whoever is waiting for them. A lazily created singleton
 * keeps one login listener and one share listener. Each On- or on-method forwards to the matching
 * listener, or does nothing when none is set.
 */
package com.zalrivan.app.iart_school.utils;

import com.zalrivan.app.iart_school.bean.WechatUserInfoBean;

public class WechatUtil {

    private static WechatUtil wechatUtil ;
    private WechatLoginListenner wechatLoginListenner ;
    private WechatShareListenner wechatShareListenner ;

    private WechatUtil(){}

    public static WechatUtil getInstance(){
        if (wechatUtil == null){
            wechatUtil = new WechatUtil() ;
        }
        return wechatUtil;
    }

    /**
     * Each setter keeps only one listener, so setting a new one replaces the old, and only the
     * most recently registered receiver hears results.
     */
    public void setWechatLoginListenner(WechatLoginListenner wechatLoginListenner){
        this.wechatLoginListenner = wechatLoginListenner;
    }

    public void setWechatShareListenner(WechatShareListenner wechatShareListenner){
        this.wechatShareListenner = wechatShareListenner;
    }


    public void onShareSuccess(){
        if (wechatShareListenner!= null){
            wechatShareListenner.success();
        }
    }

    public void OnSuccess(WechatUserInfoBean wechatUserInfoBean){
        if (wechatLoginListenner!= null){
            wechatLoginListenner.success(wechatUserInfoBean);
        }
    }

    public void OnReject(){
        if (wechatLoginListenner!= null){
            wechatLoginListenner.reject();
        }
    }

    public void OnCancel(){
        if (wechatLoginListenner!= null){
            wechatLoginListenner.cancel();
        }
    }

    /**
     * Passes the failure through unchanged to the login listener. Share failures have no route
     * here.
     */
    public void erro(Throwable throwable){
        if (wechatLoginListenner!= null){
            wechatLoginListenner.erro(throwable);
        }
    }
}
