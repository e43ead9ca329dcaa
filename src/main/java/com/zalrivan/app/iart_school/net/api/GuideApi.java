/*
 * Declares three cmn-service POST endpoints for guide subjects, topic answers and ads. Each sends
 * its request object as the body and emits an HttpResponse-wrapped result through an RxJava
 * Observable.
 */
package com.zalrivan.app.iart_school.net.api;

import com.zalrivan.app.iart_school.bean.AdBean;
import com.zalrivan.app.iart_school.bean.GuideBean;
import com.zalrivan.app.iart_school.bean.requestbean.AdRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.GuideQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.GuideTopicQuestBean;
import com.zalrivan.app.iart_school.net.response.HttpResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * describe:引导页记录请求：
 */

public interface GuideApi {
    /**
     * Returns the guide bean, whose nested answer type the next call reuses.
     */
    @POST("/iart-api-cmn/api/cmn/subject/index")
    Observable<HttpResponse<GuideBean>> getDuide(@Body GuideQuestBean bean);

    /**
     * Answers for one topic, parsed into that nested answer type.
     */
    @POST("/iart-api-cmn/api/cmn/subject/queryAnswerListByTopicid")
    Observable<HttpResponse<ArrayList<GuideBean.TopicsBean.AnswersBean>>> queryAnswerListByTopicid(@Body GuideTopicQuestBean bean);

    /**
     * Returns a list of ads.
     */
    @POST("/iart-api-cmn/api/cmn/ad/index")
    Observable<HttpResponse<ArrayList<AdBean>>> getAd(@Body AdRequestBean adRequestBean);
}
