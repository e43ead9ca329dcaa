/*
 * Declares the teacher-related endpoints for details, posts, courses, trips, subscriptions, works
 * and lists, plus likes, complaints and category codes. Each method sends its request bean as a
 * JSON POST body and yields an Observable of HttpResponse. Most paths go to the crm service;
 * queryCategory and querylclasscodeByclasstype go to cmn. Several Java method names differ from
 * their path segment, so search by path when matching server logs.
 */
package com.zalrivan.app.iart_school.net.api;

import com.zalrivan.app.iart_school.bean.AllTypeBean;
import com.zalrivan.app.iart_school.bean.ArtHomeMsgBean;
import com.zalrivan.app.iart_school.bean.ArthomeCourseData;
import com.zalrivan.app.iart_school.bean.ArthomeLiveCourseBean;
import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.ArthomeTripBean;
import com.zalrivan.app.iart_school.bean.CategotyBean;
import com.zalrivan.app.iart_school.bean.DanymicV2Bean;
import com.zalrivan.app.iart_school.bean.PortfolioBean;
import com.zalrivan.app.iart_school.bean.PortfolioDetailsBean;
import com.zalrivan.app.iart_school.bean.TeacherV2ListBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeCourseQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeCreateSubscribeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeDanymicQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeMsgQuestData;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeTripinfoQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArtistListV2QuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CategoryQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.DanymicCreatelikeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.DanymicReportQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LcalssListQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.PortfolioDetailsQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.PortfolioQuestBean;
import com.zalrivan.app.iart_school.net.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Obtained through RetrofitManager.getServer(ArtHomeApi.class); the proxy it returns issues one
 * HTTP request per subscription.
 */
public interface ArtHomeApi {
    @POST("/iart-api-crm/api/crm/teacher/queryTeacherDetail")
    Observable<HttpResponse<ArtHomeMsgBean>> queryTeacherDetail(@Body ArthomeMsgQuestData arthomeMsgQuestData);


    @POST("/iart-api-crm/api/crm/teacher/queryTeacherCultural")
    Observable<HttpResponse<DanymicV2Bean>> queryTeacherCultural(@Body ArthomeDanymicQuestBean arthomeDanymicQuestBean);

    /**
     * The payload type is Object, so Gson turns any data into plain maps, lists, strings or
     * doubles, and callers mainly read the envelope.
     */
    @POST("/iart-api-crm/api/crm/custservice/createCustomerlikes")
    Observable<HttpResponse<Object>> createCustomerlikes(@Body DanymicCreatelikeQuestBean danymicCreatelikeQuestBean);

    /**
     * Like createCustomerlikes, it is typed as Object, and the report's reason categories come
     * from queryCategory.
     */
    @POST("/iart-api-crm/api/crm/complaint/createByComplaint")
    Observable<HttpResponse<Object>> createByComplaint(@Body DanymicReportQuestBean danymicReportQuestBean);

    /**
     * This response and querylclasscodeByclasstype carry a bare List as the payload, not a wrapper
     * bean.
     */
    @POST("/iart-api-cmn/api/cmn/complaintcategory/queryCategory")
    Observable<HttpResponse<List<CategotyBean>>> queryCategory(@Body CategoryQuestBean  categoryQuestBean);

    /**
     * Shares ArthomeCourseQuestBean with queryTeacherLiveCourse, so one filled bean can drive both
     * lists.
     */
    @POST("/iart-api-crm/api/crm/teacher/queryTeacherCourse")
    Observable<HttpResponse<List<ArthomeCourseData>>> queryTeacherCourse(@Body ArthomeCourseQuestBean arthomeCourseQuestBean);

    /**
     * The method name says LiveCourse while the path says queryTeacherOnLineActivity.
     */
    @POST("/iart-api-crm/api/crm/teacher/queryTeacherOnLineActivity")
    Observable<HttpResponse<List<ArthomeLiveCourseBean>>> queryTeacherLiveCourse(@Body ArthomeCourseQuestBean arthomeCourseQuestBean);


    @POST("/iart-api-crm/api/crm/teacher/queryTeacherTripinfo")
    Observable<HttpResponse<ArthomeTripBean>> queryTeacherTripinfo(@Body ArthomeTripinfoQuestBean arthomeTripinfoQuestBean);


    @POST("/iart-api-crm/api/crm/custservice/createCustomerSubscribe")
    Observable<HttpResponse<ArthomeSubscribeBean>> createCustomerSubscribe(@Body ArthomeCreateSubscribeQuestBean arthomeCreateSubscribeQuestBean);

    /**
     * Returns a PortfolioBean page; queryByTeacherWorkInfo then fetches a single work through a
     * separate request bean.
     */
    @POST("/iart-api-crm/api/crm/teacherInfo/queryByTeacherWorkList")
    Observable<HttpResponse<PortfolioBean>> queryByTeacherWorkList(@Body PortfolioQuestBean portfolioQuestBean);



    @POST("/iart-api-crm/api/crm/teacherInfo/queryByTeacherWorkInfo")
    Observable<HttpResponse<PortfolioDetailsBean>> queryByTeacherWorkInfo(@Body PortfolioDetailsQuestBean detailsQuestBean);


    /**
     * The Java name is queryTeacherList, but the path is queryByArtTeacherList.
     */
    @POST("/iart-api-crm/api/crm/teacher/queryByArtTeacherList")
    Observable<HttpResponse<TeacherV2ListBean>> queryTeacherList(@Body ArtistListV2QuestBean artistListV2QuestBean);

    /**
     * Queries the cmn class-code service, and each AllTypeBean in the returned list is one code
     * entry.
     */
    @POST("/iart-api-cmn/api/cmn/classcode/querylclasscodeByclasstype")
    Observable<HttpResponse<List<AllTypeBean>>> querylclasscodeByclasstype(@Body LcalssListQuestBean lcalssListQuestBean);

}
