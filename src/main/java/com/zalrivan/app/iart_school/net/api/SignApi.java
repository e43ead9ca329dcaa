/*
 * Declares the sign-in, registration, verification-code and password-recovery endpoints as a
 * Retrofit interface returning RxJava Observables. Some methods wrap the reply in
 * retrofit2.Response so callers can read status and headers, while the rest emit only the decoded
 * HttpResponse.
 */
package com.zalrivan.app.iart_school.net.api;

import com.zalrivan.app.iart_school.bean.AreaCodeBean;
import com.zalrivan.app.iart_school.bean.BindBean;
import com.zalrivan.app.iart_school.bean.ForgetPwBean;
import com.zalrivan.app.iart_school.bean.LoginBean;
import com.zalrivan.app.iart_school.bean.NewPasswdBean;
import com.zalrivan.app.iart_school.bean.RegestBean;
import com.zalrivan.app.iart_school.bean.VcodeBean;
import com.zalrivan.app.iart_school.bean.requestbean.BindRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ForgetPwRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LoginRuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.NewPasswdQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.RegiestReRuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VcodeRequestBean;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.ui.activity.start.bean.AnswerBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * With Retrofit's RxJava adapter, a method typed Observable of Response emits a non-2xx reply as a
 * value, whereas one typed Observable of HttpResponse signals it as an error. So isBind, register,
 * setNewPasswd, userLogin and getPhoneNumber hand every HTTP outcome to onNext, and their callers
 * must check it themselves.
 */
public interface SignApi {
    //获取验证码
    @POST("/iart-api-crm/api/crm/customer/smsCode")
    Observable<HttpResponse<VcodeBean>> getVcode(@Body VcodeRequestBean bindRequestBean);

    //先判断是否绑定
    @POST("/iart-api-crm/api/crm/customer/binding")
    Observable<Response<HttpResponse<BindBean>>> isBind(@Body BindRequestBean bindRequestBean);

    // 再去注册
    @POST("/iart-api-crm/api/crm/customer/registerPhone")
    Observable<Response<HttpResponse<RegestBean>>> register(@Body RegiestReRuestBean bindRequestBean);

    /**
     * Posts to the same sendSmsCode path as sendVCode below, but wraps the reply in Response so
     * the status and headers stay visible; the request bean type is identical.
     */
    @POST("/iart-api-crm/api/crm/customer/sendSmsCode")
    Observable<Response<HttpResponse<VcodeBean>>> setNewPasswd(@Body VcodeRequestBean mNewPwd);

    /**
     * Same path and request as setNewPasswd, but a non-2xx reply reaches the subscriber as an
     * error rather than as a value.
     */
    @POST("/iart-api-crm/api/crm/customer/sendSmsCode")
    Observable<HttpResponse<VcodeBean>> sendVCode(@Body VcodeRequestBean mNewPwd);

    /**
     * Posts the forgot-password request and emits the decoded ForgetPwBean; forgetPasswordModify
     * below is a separate call on its own path that takes a NewPasswdQuestBean.
     */
    @POST("/iart-api-crm/api/crm/customer/forgetPassword")
    Observable<HttpResponse<ForgetPwBean>> getPasswd(@Body ForgetPwRequestBean bindRequestBean);

    /**
     * Sends the new password in a NewPasswdQuestBean to the modify path and emits a NewPasswdBean.
     */
    @POST("/iart-api-crm/api/crm/customer/forgetPasswordModify")
    Observable<HttpResponse<NewPasswdBean>> forgetPasswordModify(@Body NewPasswdQuestBean bean);

    /**
     * Returns the whole Response, so the caller can read the status code and headers as well as
     * the decoded LoginBean.
     */
    @POST("/iart-api-crm/api/crm/customer/login")
    Observable<Response<HttpResponse<LoginBean>>> userLogin(@Body LoginRuestBean loginRuestBean);

    //获取国籍和电话区号
    @POST("/iart-api-cmn/api/cmn/data/queryByCountry")
    Observable<HttpResponse<Map<String,List<AreaCodeBean.GBean>>>> queryByCountry(@Body EmptyQuestBean bindRequestBean);

    //获取手机号
    @GET("/iart-api-authorize/mobile/oauth")
    Observable<Response<HttpResponse<Object>>> getPhoneNumber(@Query("OutId") String OutId, @Query("accessToken") String accessToken);

    //提交回答信息
    @POST("/iart-api-crm/api/crm/customeranswer/createCustomerAnswer")
    Observable<HttpResponse<Object>> createCustomerAnswer(@Body List<AnswerBean> questBean);
}
