/*
 * Declares activity endpoints across several backend services. Each method POSTs its request bean
 * as JSON through the Gson converter set in RetrofitManager. It returns an Observable of
 * HttpResponse wrapping the typed payload. Every path starts with "/", so Retrofit resolves it
 * from the host root rather than below any base-URL path. Nothing is sent until the Observable is
 * subscribed.
 */
package com.zalrivan.app.iart_school.net.api;

import com.zalrivan.app.iart_school.bean.ActivBean;
import com.zalrivan.app.iart_school.bean.ActivSignBean;
import com.zalrivan.app.iart_school.bean.ActivityCountBean;
import com.zalrivan.app.iart_school.bean.CollectionBean;
import com.zalrivan.app.iart_school.bean.ImSignBean;
import com.zalrivan.app.iart_school.bean.LiveCoursePayBean;
import com.zalrivan.app.iart_school.bean.LiveLikecountBean;
import com.zalrivan.app.iart_school.bean.SelectTiketTypeBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivDetalsQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivSignupQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivityCountQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CreateCollectionQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ImSignQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LiveCoursePayQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LiveLikeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LiveQuestBean;
import com.zalrivan.app.iart_school.net.response.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Because RetrofitManager registers RxJava2CallAdapterFactory.create() with no scheduler, each
 * request runs on the thread that subscribes, so callers choose the thread through subscribeOn.
 */
public interface ActivApi {
    /**
     * 活动/清单
     */
    @POST("/iart-api-scm/api/scm/activity/queryActivityByProduct")
    Observable<HttpResponse<ActivSignBean>> activSignup(@Body ActivSignupQuestBean activSignupQuestBean);

    /**
     * 活动详情
     */
    @POST("/iart-api-scm/api/scm/activity/queryActivity")
    Observable<HttpResponse<ActivBean>> getActivDetails(@Body ActivDetalsQuestBean activDetalsQuestBean);

    /**
     * 查询课程详情
     */
    @POST("/iart-api-scm/api/scm/activity/queryByActivityDetail")
    Observable<HttpResponse<LiveCoursePayBean>> queryByActivityDetail(@Body LiveCoursePayQuestBean courseQuestBean);

    /**
     * Returns the same LiveLikecountBean payload type as createLike, so both can feed the same
     * count display.
     */
    @POST("/iart-api-scm/api/scm/activity/queryActivityWatch")
    Observable<HttpResponse<LiveLikecountBean>> queryActivityWatch(@Body LiveQuestBean courseQuestBean);

    /**
     * Takes a LiveLikeQuestBean, whereas queryActivityWatch takes a plain LiveQuestBean.
     */
    @POST("/iart-api-scm/api/scm/activity/liveLike")
    Observable<HttpResponse<LiveLikecountBean>> createLike(@Body LiveLikeQuestBean liveLikeQuestBean);


    /**
     * 创建咨询
     */
    @POST("/iart-api-crm/api/crm/custservice/createCollection")
    Observable<HttpResponse<CollectionBean>> createCollection(@Body CreateCollectionQuestBean collectionQuestBean);
    /**
     * 查询参加活动
     */
    @POST("/iart-api-oaf/api/oaf/customer/queryCustomerActivity")
    Observable<HttpResponse<ActivityCountBean>> queryCustomerActivity(@Body ActivityCountQuestBean activityCountQuestBean);

    /**
     * 查询票类型
     */
    @POST("/iart-api-scm/api/scm/activity/queryActivityTicket")
    Observable<HttpResponse<SelectTiketTypeBean>> queryActivityTicket(@Body ActivDetalsQuestBean activDetalsQuestBean);


    /**
     * im的签名
     */
    @POST("/iart-api-message/im/userSig")
    Observable<HttpResponse<ImSignBean>> userSig(@Body ImSignQuestBean imSignQuestBean);
}
