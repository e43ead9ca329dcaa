/*
 * Declares Retrofit POST endpoints for orders, payments and coupons. Most sit on the oaf customer
 * service, payment creation is on the pay service and queryScheduling is on scm. Each returns a
 * cold RxJava Observable, so one request goes out per subscription. Several request beans are
 * shared: OrderDetailsQuestBean feeds four order calls, PayQuestBean both payment calls,
 * CouponQuestBean the coupon list and receive calls, and CoursePayCouponQuest both promotion
 * queries. Editing one of these beans therefore changes every endpoint that uses it.
 */
package com.zalrivan.app.iart_school.net.api;

import com.zalrivan.app.iart_school.bean.ActivCertificateBean;
import com.zalrivan.app.iart_school.bean.ActivCertificationPicBean;
import com.zalrivan.app.iart_school.bean.AlipayBean;
import com.zalrivan.app.iart_school.bean.ChangePaymentBean;
import com.zalrivan.app.iart_school.bean.CouponListBean;
import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.CoursePayBean;
import com.zalrivan.app.iart_school.bean.ObtainCouponBean;
import com.zalrivan.app.iart_school.bean.OrderCancelBean;
import com.zalrivan.app.iart_school.bean.OrderDetailsBean;
import com.zalrivan.app.iart_school.bean.OrderMsgBean;
import com.zalrivan.app.iart_school.bean.WechatBean;
import com.zalrivan.app.iart_school.bean.requestbean.ChangePaymentQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CouponQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CoursePayCouponQuest;
import com.zalrivan.app.iart_school.bean.requestbean.CoursePayQuest;
import com.zalrivan.app.iart_school.bean.requestbean.OrderDetailsQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;
import com.zalrivan.app.iart_school.bean.requestbean.PayQuestBean;
import com.zalrivan.app.iart_school.net.response.HttpResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderApi {
    /**
     * OrderDetailsQuestBean is the body here and in the next three calls; each decodes a different
     * result, either a single bean or an ArrayList.
     */
    @POST("/iart-api-oaf/api/oaf/customer/queryOrderDetailed")
    //获取订单详情
    Observable<HttpResponse<OrderDetailsBean>> getOrderDetails(@Body OrderDetailsQuestBean orderDetailsQuestBean);

    @POST("/iart-api-oaf/api/oaf/customer/queryCustomerTicket")
    //获取活动证件
    Observable<HttpResponse<ArrayList<ActivCertificateBean>>> getActivCertificate(@Body OrderDetailsQuestBean orderDetailsQuestBean);

    /**
     * Same request shape as getOrderDetails; the server's answer comes back in an OrderCancelBean.
     */
    @POST("/iart-api-oaf/api/oaf/customer/cancelOrder")
    //判断是否可以取消订单
    Observable<HttpResponse<OrderCancelBean>> orderCancel(@Body OrderDetailsQuestBean orderDetailsQuestBean);


    @POST("/iart-api-oaf/api/oaf/customer/queryActivityPic")
    //获取活动资质文件v2
    Observable<HttpResponse<ActivCertificationPicBean>> queryActivityPic(@Body OrderDetailsQuestBean orderDetailsQuestBean);


    /**
     * aliPay and wechatPay send the same PayQuestBean to different pay paths and decode different
     * beans (AlipayBean, WechatBean), so the method the caller picks is what sets the payment
     * channel.
     */
    @POST("/iart-api-pay/alipay/app/pay")
    //支付宝调用创建订单
    Observable<HttpResponse<AlipayBean>> aliPay(@Body PayQuestBean payQuestBean);

    @POST("/iart-api-pay/wx/pay")
    //微信调用创建订单
    Observable<HttpResponse<WechatBean>> wechatPay(@Body PayQuestBean payQuestBean);

    /**
     * The only scm call in this interface; a CoursePayQuest yields one CoursePayBean.
     */
    @POST("/iart-api-scm/api/scm/product/queryScheduling")
    Observable<HttpResponse<CoursePayBean>> queryScheduling(@Body CoursePayQuest coursePayQuest);

    /**
     * queryCouponList and receiveCustomerCoupon share CouponQuestBean; one returns a list, the
     * other a single ObtainCouponBean.
     */
    @POST("/iart-api-oaf/api/oaf/customer/queryByCustomercouponList")
    Observable<HttpResponse<ArrayList<CouponListBean>>> queryCouponList(@Body CouponQuestBean couponQuestBean);

    /**
     * queryCoupon and queryByCustomerPromotion both send CoursePayCouponQuest and decode an
     * ArrayList of CourseCouponBean. Only the path differs, so swapping them still compiles and
     * runs.
     */
    @POST("/iart-api-oaf/api/oaf/customer/queryPromotion")
    Observable<HttpResponse<ArrayList<CourseCouponBean>>> queryCoupon(@Body CoursePayCouponQuest coursePayCouponQuest);
    @POST("/iart-api-oaf/api/oaf/customer/receiveCustomerCoupon")
    Observable<HttpResponse<ObtainCouponBean>> receiveCustomerCoupon(@Body CouponQuestBean couponQuestBean);

    /**
     * Returns a ChangePaymentBean for the switch rather than reusing the aliPay or wechatPay
     * result types.
     */
    @POST("/iart-api-oaf/api/oaf/customer/changePayment")
        //切换支付方式
    Observable<HttpResponse<ChangePaymentBean>> changePayment(@Body ChangePaymentQuestBean changePaymentQuestBean);

    /**
     * Named getOrderMeg, but it posts to the order path and returns an OrderMsgBean.
     */
    @POST("/iart-api-oaf/api/oaf/customer/order")
        //留学保留信息入库
    Observable<HttpResponse<OrderMsgBean>> getOrderMeg(@Body OrderMessageQuest orderMessageQuest);


    @POST("/iart-api-oaf/api/oaf/customer/queryByCustomerPromotion")
        //获取用户可用的优惠卷列表
    Observable<HttpResponse<ArrayList<CourseCouponBean>>> queryByCustomerPromotion(@Body CoursePayCouponQuest coursePayCouponQuest);
}
