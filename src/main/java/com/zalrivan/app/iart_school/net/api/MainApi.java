/*
 * Declares Retrofit POST endpoints. Each method sends its annotated parameter as the request body,
 * serialized by the configured converter, and decodes the reply into an HttpResponse whose type
 * argument fixes the payload shape. Nothing is sent until the returned RxJava Observable is
 * subscribed, and each subscription sends a fresh request, so the caller chooses the threads.
 * Paths start with a slash, so Retrofit resolves them from the host root and ignores any path on
 * the base URL. The first path segment selects the back-end service (cmn, crm, scm, oss or pay).
 * Some methods share a name or a path, so a call's argument type, not its name, decides which
 * endpoint and payload shape it gets.
 */
package com.zalrivan.app.iart_school.net.api;

import com.zalrivan.app.iart_school.bean.ActivityBean;
import com.zalrivan.app.iart_school.bean.AdvisoryBean;
import com.zalrivan.app.iart_school.bean.AllTypeBean;
import com.zalrivan.app.iart_school.bean.AllTypeQuestBean;
import com.zalrivan.app.iart_school.bean.AppVersionBean;
import com.zalrivan.app.iart_school.bean.ArtTypeBean;
import com.zalrivan.app.iart_school.bean.BannerBean;
import com.zalrivan.app.iart_school.bean.CellVipInfoBean;
import com.zalrivan.app.iart_school.bean.ClassficationBean;
import com.zalrivan.app.iart_school.bean.CommentListBean;
import com.zalrivan.app.iart_school.bean.CoueseTypeBean;
import com.zalrivan.app.iart_school.bean.CreateCommendBean;
import com.zalrivan.app.iart_school.bean.CursorMarkBean;
import com.zalrivan.app.iart_school.bean.CustomerVipBean;
import com.zalrivan.app.iart_school.bean.DanymicBean;
import com.zalrivan.app.iart_school.bean.FindFeaturedBean;
import com.zalrivan.app.iart_school.bean.GuideBean;
import com.zalrivan.app.iart_school.bean.HelperMsgBean;
import com.zalrivan.app.iart_school.bean.HomeBookBean;
import com.zalrivan.app.iart_school.bean.HomeCursorBean;
import com.zalrivan.app.iart_school.bean.HomeHotCursorBean;
import com.zalrivan.app.iart_school.bean.HomeLikeBean;
import com.zalrivan.app.iart_school.bean.HuaweiPaySignBean;
import com.zalrivan.app.iart_school.bean.LikesBean;
import com.zalrivan.app.iart_school.bean.LiveBean;
import com.zalrivan.app.iart_school.bean.LiveDetailsBean;
import com.zalrivan.app.iart_school.bean.LocalActivityBean;
import com.zalrivan.app.iart_school.bean.LocalDynamicBean;
import com.zalrivan.app.iart_school.bean.RecordCourseBean;
import com.zalrivan.app.iart_school.bean.SmallClassBean;
import com.zalrivan.app.iart_school.bean.TeachSpringBean;
import com.zalrivan.app.iart_school.bean.TeacherMarkBean;
import com.zalrivan.app.iart_school.bean.TeacherMarkQuestBean;
import com.zalrivan.app.iart_school.bean.TeacherRecomondBean;
import com.zalrivan.app.iart_school.bean.TearchCursorBean;
import com.zalrivan.app.iart_school.bean.TearchMarkCourselevelBean;
import com.zalrivan.app.iart_school.bean.TearchMarkMusicTypeBean;
import com.zalrivan.app.iart_school.bean.UserClassificationBean;
import com.zalrivan.app.iart_school.bean.UserMarkBean;
import com.zalrivan.app.iart_school.bean.VipListBean;
import com.zalrivan.app.iart_school.bean.VipRechargeExangeBean;
import com.zalrivan.app.iart_school.bean.VipRechargeExchangeBean;
import com.zalrivan.app.iart_school.bean.VipRechargeListBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivityRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.AppVersionQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArtTypeV2QuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.BannerRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ClassificationQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CommentListQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CreateClassifactionQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CreateCommentQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CreateLikeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CursorMarkQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CustomerVipQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.GetuiDeviceQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.HelperMsgQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.HomeBookingQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.HomeCursorRequestbean;
import com.zalrivan.app.iart_school.bean.requestbean.HomeLikeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.IndexQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LeavemsgQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LiveCourseQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LiveDetailsQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LocalDataRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.MusicTypeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.PageQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.RecordCourseQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.SmallClassRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.TearchMarkCourseLevelQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.UserClassificationQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VideoUrlQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VipQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VipRechargeComfirExchangeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VipRechargeExchangeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VipRechargeQuestBean;
import com.zalrivan.app.iart_school.net.response.HttpResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Holds no state of its own; Retrofit's create turns it into a proxy, and the Observable return
 * types only work when an RxJava 2 call adapter factory is registered on the Retrofit builder.
 */
public interface MainApi {
    /**
     * AppVersionQuestBean is used by no other method in these interfaces, so changing it affects
     * only this version call.
     */
    @POST("/iart-api-cmn/api/cmn/platform/appversion")
    Observable<HttpResponse<AppVersionBean>> queryAppVersion(@Body AppVersionQuestBean appVersionQuestBean);

    /**
     * The payload is typed Object, so the converter gives it no bean shape; a caller that needs a
     * field must inspect it at runtime, and a server-side rename is not caught at compile time.
     */
    @POST("/iart-api-crm/api/crm/customer/createCustomerDevice")
    Observable<HttpResponse<Object>> createCustomerDevice(@Body GetuiDeviceQuestBean getuiDeviceQuestBean);

    /**
     * Declared as List rather than the ArrayList most siblings use, so callers should rely only on
     * List methods.
     */
    @POST("/iart-api-crm/api/crm/customernavigation/queryCustomerNavigation")
        //获取个单个用户爱好分类
    Observable<HttpResponse<List<UserClassificationBean>>> queryCustomerNavigation(@Body UserClassificationQuestBean userClassificationQuestBean);


    /**
     * Overloaded with the next method on the same path. Java picks the overload from the
     * argument's static type, so a HelperMsgQuestBean yields a HelperMsgBean and a
     * VideoUrlQuestBean yields an untyped Object. A bare null argument would not compile, because
     * neither overload is more specific.
     */
    @POST("/iart-api-cmn/api/cmn/platform/queryHelp")
        //获取我的-帮助与反馈页面消息
    Observable<HttpResponse<HelperMsgBean>> queryHelp(@Body HelperMsgQuestBean helperMsgQuestBean);

    /**
     * Path and annotations match the overload above, so only the fields of VideoUrlQuestBean can
     * make the server answer differently.
     */
    @POST("/iart-api-cmn/api/cmn/platform/queryHelp")
        //获取启动页和轮播页的视频链接及启动页的广告图
    Observable<HttpResponse<Object>> queryHelp(@Body VideoUrlQuestBean videoUrlQuestBean);

    /**
     * Shares the customernavigation service with queryCustomerNavigation and getArtType; the reply
     * is typed Object, so no result fields are decoded into a bean.
     */
    @POST("/iart-api-crm/api/crm/customernavigation/createByNavigation")
        //提交用户更新兴趣分类列表
    Observable<HttpResponse<Object>> createByNavigation(@Body CreateClassifactionQuestBean createClassifactionQuestBean);

    @POST("/iart-api-crm/api/crm/custservice/queryCustomerVip")
        //获取用户会员卡信息
    Observable<HttpResponse<CustomerVipBean>> queryCustomerVip(@Body CustomerVipQuestBean customerVipQuestBean);

    /**
     * The banner list arrives as an ArrayList; an empty list is a valid decoded value, so callers
     * should check its size before indexing.
     */
    @POST("/iart-api-cmn/api/cmn/banner/index")
    Observable<HttpResponse<ArrayList<BannerBean>>> getBannerData(@Body BannerRequestBean bannerRequestBean);

    /**
     * The payload is a map from server-chosen String keys to lists of HomeCursorBean, so callers
     * look lists up by key, and Map.get returns null for a key the server left out.
     */
    @POST("/iart-api-cmn/api/cmn/classcode/index")
    Observable<HttpResponse<Map<String, ArrayList<HomeCursorBean>>>> getHomeCursor(@Body HomeCursorRequestbean homeCursorRequestbean);

    @POST("/iart-api-crm/api/crm/customeranswer/queryLikeCourse")
    Observable<HttpResponse<ArrayList<HomeLikeBean>>> getHomeLikeData(@Body HomeLikeQuestBean homeLikeQuestBean);

    /**
     * SmallClassRequestBean is the body for eight endpoints here (getTeachSpring,
     * getLocalteachSpring, getArticeData, getTeach1by1, getSmallclass, getFeturedData,
     * getDanymicData, getShowData), so a field added or renamed in it is sent to all of them.
     */
    @POST("/iart-api-scm/api/scm/product/queryIndexByPrivate")
    Observable<HttpResponse<ArrayList<TeachSpringBean>>> getTeachSpring(@Body SmallClassRequestBean smallClassRequestBean);
    /**
     * PageQuestBean also drives queryBusinessvoucherList. The result is one LiveBean, not a list,
     * and queryLiveCourses on the crm service decodes the same LiveBean type, so that bean is read
     * from both replies.
     */
    @POST("/iart-api-scm/api/scm/activity/queryLiveActivityList")
    Observable<HttpResponse<LiveBean>> getLiveData(@Body PageQuestBean pageQuestBean);


    /**
     * Decodes into FindFeaturedBean, the same type getFeturedData reads from the crm service,
     * although this path is on scm.
     */
    @POST("/iart-api-scm/api/scm/product/queryVipAndPracticeList")
    Observable<HttpResponse<ArrayList<FindFeaturedBean>>> getLocalteachSpring(@Body SmallClassRequestBean smallClassRequestBean);

    /**
     * getLocalActivity and getLocalDynamic share LocalDataRequestBean but post to different
     * services (scm and cmn) and decode different beans.
     */
    @POST("/iart-api-scm/api/scm/activity/queryLocalActivityList")
    Observable<HttpResponse<ArrayList<LocalActivityBean>>> getLocalActivity(@Body LocalDataRequestBean localDataRequestBean);

    @POST("/iart-api-cmn/api/cmn/article/queryLocalArticle")
    Observable<HttpResponse<ArrayList<LocalDynamicBean>>> getLocalDynamic(@Body LocalDataRequestBean localDataRequestBean);


    /**
     * Unlike the neighbouring list calls, this one yields a single AdvisoryBean.
     */
    @POST("/iart-api-cmn/api/cmn/article/queryByArticle")
    Observable<HttpResponse<AdvisoryBean>> getArticeData(@Body SmallClassRequestBean smallClassRequestBean);

    @POST("/iart-api-scm/api/scm/product/queryVipPracticeIndexByPrivate")
    Observable<HttpResponse<ArrayList<TeachSpringBean>>> getTeach1by1(@Body SmallClassRequestBean smallClassRequestBean);

    /**
     * Same scm activity service as getLiveData, but with its own request bean and a single
     * ActivityBean result.
     */
    @POST("/iart-api-scm/api/scm/activity/queryActivityList")
    Observable<HttpResponse<ActivityBean>> getActivityList(@Body ActivityRequestBean activityRequestBean);

    @POST("/iart-api-scm/api/scm/product/queryIndexByPrivateClass")
    Observable<HttpResponse<ArrayList<SmallClassBean>>> getSmallclass(@Body SmallClassRequestBean smallClassRequestBean);

    /**
     * Sits on the same scm scheduling service as getTeacherMark, with its own CursorMarkQuestBean
     * body and a single CursorMarkBean result.
     */
    @POST("/iart-api-scm/api/scm/scheduling/querySchedulingList")
    Observable<HttpResponse<CursorMarkBean>> querySchedulingList(@Body CursorMarkQuestBean cursorMarkQuestBean);

    @POST("/iart-api-crm/api/crm/teacher/queryTeacherChoice")
    Observable<HttpResponse<ArrayList<FindFeaturedBean>>> getFeturedData(@Body SmallClassRequestBean smallClassRequestBean);

    /**
     * getDanymicData and getShowData send the same request type and decode the same
     * list-of-DanymicBean shape. Only the path separates them, so swapping the two still compiles
     * and runs.
     */
    @POST("/iart-api-crm/api/crm/teacher/queryDiscoverHighlights")
    Observable<HttpResponse<ArrayList<DanymicBean>>> getDanymicData(@Body SmallClassRequestBean smallClassRequestBean);

    @POST("/iart-api-crm/api/crm/teacher/queryDiscoverShow")
    Observable<HttpResponse<ArrayList<DanymicBean>>> getShowData(@Body SmallClassRequestBean smallClassRequestBean);


    /**
     * Posts to the cmn classcode service, while getCurselevel below posts to the cmn data service
     * and names its parameter didn.
     */
    @POST("/iart-api-cmn/api/cmn/classcode/querySclasscodeListByClasscodes")
    Observable<HttpResponse<ArrayList<TearchMarkMusicTypeBean>>> getMusictype(@Body MusicTypeQuestBean musicTypeQuestBean);

    @POST("/iart-api-cmn/api/cmn/data/index")
    Observable<HttpResponse<ArrayList<TearchMarkCourselevelBean>>> getCurselevel(@Body TearchMarkCourseLevelQuestBean didn);

    /**
     * queryShowIndexList backs both getTeacherRecomond and getHomeBooking with the same
     * HomeBookingQuestBean type. Replies from this one path are decoded into TeacherRecomondBean
     * or HomeBookBean depending on the method called.
     */
    @POST("/iart-api-cmn/api/cmn/showindex/queryShowIndexList")
    Observable<HttpResponse<ArrayList<TeacherRecomondBean>>> getTeacherRecomond(@Body HomeBookingQuestBean homeBookingQuestBean);

    /**
     * querylist backs both getTeacherCursor and getHotCursor, again with one request type and two
     * result beans; what the server sends back depends on the request fields, not on which method
     * is used.
     */
    @POST("/iart-api-cmn/api/cmn/showindex/querylist")
    Observable<HttpResponse<ArrayList<TearchCursorBean>>> getTeacherCursor(@Body HomeBookingQuestBean homeBookingQuestBean);

    @POST("/iart-api-cmn/api/cmn/showindex/querylist")
    Observable<HttpResponse<ArrayList<HomeHotCursorBean>>> getHotCursor(@Body HomeBookingQuestBean homeBookingQuestBean);

    /**
     * HomeBookingQuestBean is also the body here, but on the scm scheduling service and with a
     * single TeacherMarkBean result.
     */
    @POST("/iart-api-scm/api/scm/scheduling/querySchedulingIndex")
    Observable<HttpResponse<TeacherMarkBean>> getTeacherMark(@Body HomeBookingQuestBean homeBookingQuestBean);


    @POST("/iart-api-cmn/api/cmn/showindex/queryShowIndexList")
    Observable<HttpResponse<ArrayList<HomeBookBean>>> getHomeBooking(@Body HomeBookingQuestBean homeBookingQuestBean);

    /**
     * Sends EmptyQuestBean, the same type the second getIndexData overload takes.
     */
    @POST("/iart-api-crm/api/crm/custservice/queryCustomercard")
        //获取首页会员卡列表
    Observable<HttpResponse<ArrayList<CellVipInfoBean>>> getVipInfo(@Body EmptyQuestBean emptyQuestBean);



    @POST("/iart-api-cmn/api/cmn/comment/queryByComment")
        //获取评论列表
    Observable<HttpResponse<ArrayList<CommentListBean>>> getCommentList(@Body CommentListQuestBean commentListQuestBean);

    /**
     * MarkApi.cteateEvaluate posts to this same path with different request and result types, so
     * one endpoint is decoded into two bean shapes depending on the interface used.
     */
    @POST("/iart-api-cmn/api/cmn/comment/createByCustomercomment")
        //创建评论
    Observable<HttpResponse<CreateCommendBean>> createComment(@Body CreateCommentQuestBean createCommentQuestBean);

    @POST("/iart-api-crm/api/crm/custservice/createCustomerlikes")
        //点赞评论
    Observable<HttpResponse<LikesBean>> createCustomerLikes(@Body CreateLikeQuestBean createLikeQuestBean);

    /**
     * The study record comes back as one RecordCourseBean rather than a list.
     */
    @POST("/iart-api-crm/api/crm/custservice/queryCusStudyCourse")
        //获取用户上课记录
    Observable<HttpResponse<RecordCourseBean>> queryCusStudyCourse(@Body RecordCourseQuestBean recordCourseQuestBean);

    /**
     * Takes TeacherMarkQuestBean but decodes a list of CoueseTypeBean; the request type name and
     * result type name do not line up.
     */
    @POST("/iart-api-cmn/api/cmn/classcode/queryClassCode")
        //课程老师标签
    Observable<HttpResponse<ArrayList<CoueseTypeBean>>> queryClassCode(@Body TeacherMarkQuestBean teacherMarkQuestBean);

    /**
     * Like queryCustomerNavigation, this method and querylistByclasstype declare List results; all
     * the classcode calls sit on the cmn service.
     */
    @POST("/iart-api-cmn/api/cmn/classcode/getClassCodeByTopId")
    Observable<HttpResponse<List<ClassficationBean>>> getClassCodeByTopId(@Body ClassificationQuestBean classificationQuestBean);

    @POST("/iart-api-cmn/api/cmn/classcode/queryClassCodeList")
    Observable<HttpResponse<List<AllTypeBean>>> querylistByclasstype(@Body AllTypeQuestBean allTypeQuestBean);

    /**
     * The parameter is named act here and in the next two methods, though each has a different
     * request type.
     */
    @POST("/iart-api-crm/api/crm/activity/queryCusLiveActivityList")
        //获取在线录播课程数据
    Observable<HttpResponse<LiveBean>> queryLiveCourses(@Body LiveCourseQuestBean act);
    /**
     * The detail call is on scm, while the list call above is on crm.
     */
    @POST("/iart-api-scm/api/scm/activity/queryLiveActivity")
        //获取课程数据详情
    Observable<HttpResponse<LiveDetailsBean>> queryLiveDetails(@Body LiveDetailsQuestBean act);

    /**
     * Payload typed Object, unlike the other list calls, so entries are not decoded into beans.
     */
    @POST("/iart-api-crm/api/crm/customerlivestudy/queryMeetingCommentList")
        //线上录播课留言
    Observable<HttpResponse<Object>> getLeavemsgList(@Body LeavemsgQuestBean act);

    /**
     * Overloaded with the next getIndexData. An IndexQuestBean goes to subject/index and yields a
     * GuideBean, while an EmptyQuestBean goes to the oss service and yields an untyped Object, so
     * the argument type alone routes the call to a different service.
     */
    @POST("/iart-api-cmn/api/cmn/subject/index")
    Observable<HttpResponse<GuideBean>> getIndexData(@Body IndexQuestBean indexQuestBean);

    @POST("/iart-api-oss/Amap/queryAdressByGPS")
    Observable<HttpResponse<Object>> getIndexData(@Body EmptyQuestBean emptyQuestBean);


    @POST("/iart-api-crm/api/crm/customernavigation/queryNavigationList")
        //首页分类v2
    Observable<HttpResponse<ArrayList<ArtTypeBean>>> getArtType(@Body ArtTypeV2QuestBean artTypeV2QuestBean);

    /**
     * getVipList, getVipRechargeList, vipRechargeExchange and consumeCertificate each take their
     * own request bean; the last two share the crm certificate service.
     */
    @POST("/iart-api-scm/api/scm/product/queryVIPlist")
        //会员购买列表
    Observable<HttpResponse<VipListBean>> getVipList(@Body VipQuestBean vipQuestBean);


    @POST("/iart-api-scm/api/scm/spuproduct/queryCertificatelist")
        //会员充值
    Observable<HttpResponse<VipRechargeListBean>> getVipRechargeList(@Body VipRechargeQuestBean vipRechargeQuestBean);

    /**
     * The result is VipRechargeExchangeBean, while consumeCertificate returns
     * VipRechargeExangeBean; the names differ by a few letters, so a wrong import compiles against
     * the other bean.
     */
    @POST("/iart-api-crm/api/crm/certificate/queryCertificate")
        //会员充值兑换码兑换
    Observable<HttpResponse<VipRechargeExchangeBean>> vipRechargeExchange(@Body VipRechargeExchangeQuestBean vipRechargeExchangeQuestBean);

    @POST("/iart-api-crm/api/crm/certificate/consumeCertificate")
        //会员充值兑换码兑换确认
    Observable<HttpResponse<VipRechargeExangeBean>> consumeCertificate(@Body VipRechargeComfirExchangeQuestBean vipRechargeComfirExchangeQuestBean);

    /**
     * PageQuestBean again; MarkApi declares the modify and single-item calls on this same
     * businessvoucher service.
     */
    @POST("/iart-api-crm/api/crm/businessvoucher/queryBusinessvoucherList")
    Observable<HttpResponse<UserMarkBean>> queryBusinessvoucherList(@Body PageQuestBean pageQuestBean);

    /**
     * Takes a raw okhttp3 RequestBody, which Retrofit sends unchanged without the converter, so
     * the caller builds the content and its media type; the reply is still decoded into
     * HuaweiPaySignBean.
     */
    @POST("/iart-api-pay/huaweipay/pay")
    Observable<HttpResponse<HuaweiPaySignBean>> huaweipayGetSign(@Body RequestBody requestBody);
}
