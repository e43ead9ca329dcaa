/*
 * Declares the VIP product and upgrade endpoints as a Retrofit interface; each method posts one
 * JSON body and emits the decoded HttpResponse through an RxJava Observable.
 */
package com.zalrivan.app.iart_school.net.api;

import com.zalrivan.app.iart_school.bean.VipDetailsBean;
import com.zalrivan.app.iart_school.bean.VipPayInfoBean;
import com.zalrivan.app.iart_school.bean.VipUpgradBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivSignupQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VipDetailsQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VipUpgradQuestBean;
import com.zalrivan.app.iart_school.net.response.HttpResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getVipDetails and getVipPayInfo go to the product-catalogue group, while queryByCustomerUpgrade
 * goes to the customer-service group. getVipPayInfo takes an ActivSignupQuestBean as its body
 * rather than a VIP-specific request bean.
 */
public interface VipApi {

    //获取vip详情
    @POST("/iart-api-scm/api/scm/product/queryVIPByProduct")
    Observable<HttpResponse<ArrayList<VipDetailsBean>> >getVipDetails(@Body VipDetailsQuestBean bean);

    //获取购买vip信息
    @POST("/iart-api-scm/api/scm/product/queryVIPProductForBuy")
    Observable<HttpResponse<VipPayInfoBean> >getVipPayInfo(@Body ActivSignupQuestBean mActivSignupQuestBean);

    //根据会员等级到产品介绍页面
    @POST("/iart-api-crm/api/crm/custservice/queryByCustomerUpgrade")
    Observable<HttpResponse<VipUpgradBean> >queryByCustomerUpgrade(@Body VipUpgradQuestBean bean);

}
