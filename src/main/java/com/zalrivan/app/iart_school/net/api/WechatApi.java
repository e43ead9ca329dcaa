/*
 * Fetches WeChat token and user info by GET, emitting the decoded beans directly.
 */
package com.zalrivan.app.iart_school.net.api;

import com.zalrivan.app.iart_school.bean.WechatTokenBean;
import com.zalrivan.app.iart_school.bean.WechatUserInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface WechatApi {
    /**
     * Has no fixed path: the caller passes the full URL, and the reply is decoded straight into
     * the bean without an HttpResponse wrapper.
     */
    @GET
    Observable<WechatTokenBean> getWechatToken(@Url String url);
    @GET
    Observable<WechatUserInfoBean> getWechatUserInfo(@Url String url);
}
