/*
 * Declares course, teacher and booking endpoints as a Retrofit interface. Each method maps to one
 * fixed POST path, sends its request object as the request body, and returns an RxJava Observable
 * of an HttpResponse wrapping the typed result. The paths fall under three service prefixes:
 * iart-api-crm for teacher, booking, collection and evaluation calls, iart-api-scm for courses,
 * products and packages, and iart-api-cmn for class codes, tabs and levels. Several methods share
 * a path or a request type. Three methods post to the same lesson video path with different
 * request and result types. The consolidate upload and the package video lookup take and return
 * the same types, so the compiler cannot catch a mix-up between them.
 */
package com.zalrivan.app.iart_school.net.api;

import com.zalrivan.app.iart_school.bean.AppointmentInfoBean;
import com.zalrivan.app.iart_school.bean.ArtHomeAttentionBean;
import com.zalrivan.app.iart_school.bean.ArtHomeBean;
import com.zalrivan.app.iart_school.bean.ArtHomeTearchCourseBean;
import com.zalrivan.app.iart_school.bean.CoueseTypeBean;
import com.zalrivan.app.iart_school.bean.CourseAttributeBean;
import com.zalrivan.app.iart_school.bean.CourseBottomBean;
import com.zalrivan.app.iart_school.bean.CourseConsolidateBean;
import com.zalrivan.app.iart_school.bean.CourseDetailsPlayBean;
import com.zalrivan.app.iart_school.bean.CourseLevelBean;
import com.zalrivan.app.iart_school.bean.CourseListBean;
import com.zalrivan.app.iart_school.bean.CoursePackgeBean;
import com.zalrivan.app.iart_school.bean.CoursePlayListBean;
import com.zalrivan.app.iart_school.bean.CourseTackLookBean;
import com.zalrivan.app.iart_school.bean.CourseTopDataBean;
import com.zalrivan.app.iart_school.bean.CoursesBean;
import com.zalrivan.app.iart_school.bean.CouseDataBean;
import com.zalrivan.app.iart_school.bean.CreateCollectBean;
import com.zalrivan.app.iart_school.bean.CreateEvaluateBean;
import com.zalrivan.app.iart_school.bean.EvaluateDetailsBean;
import com.zalrivan.app.iart_school.bean.EvaluateInfoBean;
import com.zalrivan.app.iart_school.bean.LearnRecordBean;
import com.zalrivan.app.iart_school.bean.MettingBean;
import com.zalrivan.app.iart_school.bean.OnlinePayBean;
import com.zalrivan.app.iart_school.bean.PackgeBean;
import com.zalrivan.app.iart_school.bean.PackgeTackLookListBean;
import com.zalrivan.app.iart_school.bean.PackgeVideoBean;
import com.zalrivan.app.iart_school.bean.PlayPackageListBean;
import com.zalrivan.app.iart_school.bean.ShareCourseBean;
import com.zalrivan.app.iart_school.bean.ShareTeacherBean;
import com.zalrivan.app.iart_school.bean.SmallClassPayBean;
import com.zalrivan.app.iart_school.bean.SpringPayBean;
import com.zalrivan.app.iart_school.bean.TeacherListBean;
import com.zalrivan.app.iart_school.bean.TearchActivityBean;
import com.zalrivan.app.iart_school.bean.TearchHighLightBean;
import com.zalrivan.app.iart_school.bean.TearchInfoBean;
import com.zalrivan.app.iart_school.bean.UploadCourseConsolidateBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivSignupQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.AppointmentQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArtHomeQuest;
import com.zalrivan.app.iart_school.bean.requestbean.ArtHomeTearchCourseQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArtistListQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.AtentionQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CourseAttributeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CourseConsolidateQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CourseConsolidateUploadQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CourseDataQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CourseLevelQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CourseOneBean;
import com.zalrivan.app.iart_school.bean.requestbean.CoursePackgeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CoursePlayQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CourseQuestType;
import com.zalrivan.app.iart_school.bean.requestbean.CourseTackLookQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CourseTopQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CoursesQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CraateEvaluateQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CreateCollectQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CursorPlayQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.EvaluateDetailsQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.EvaluateInfoQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LearnRecodeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.MettingQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.PackageTackLookQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.PackgeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.PlayPackageQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ShareCourseQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ShareTeacherQuestBean;
import com.zalrivan.app.iart_school.net.response.HttpResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * describe:约请教室api
 */

public interface CourseApi {
    //首页的获取
    @POST("/iart-api-crm/api/crm/teacher/queryTeacherDetail")
    Observable<HttpResponse<ArtHomeBean>> getArtHome(@Body ArtHomeQuest bean);

    //详情的约课请求
    @POST("/iart-api-crm/api/crm/customerlivestudy/queryPracticeMeeting")
    Observable<HttpResponse<AppointmentInfoBean>> queryPracticeMeeting(@Body AppointmentQuestBean bean);

    //会议室约课请求
    @POST("/iart-api-crm/api/crm/customerlivestudy/purchasePracticeMeeting")
    Observable<HttpResponse<Object>> purchasePracticeMeeting(@Body AppointmentQuestBean bean);

    //新增老师关注
    @POST("/iart-api-crm/api/crm/custservice/createCustomerSubscribe")
    Observable<HttpResponse<ArtHomeAttentionBean>> attention(@Body AtentionQuestBean bean);

    //新增学习记录
    @POST("/iart-api-crm/api/crm/custservice/createCustomerstudy")
    Observable<HttpResponse<LearnRecordBean>> createCustomerstudy(@Body LearnRecodeQuestBean bean);

    //老师相关
    @POST("/iart-api-crm/api/crm/teacher/queryTeacherCourse")
    Observable<HttpResponse<ArrayList<ArtHomeTearchCourseBean>>> getTeacherCourse(@Body ArtHomeTearchCourseQuestBean bean);

    /**
     * Takes the same request type as getTeacherCourse, as do the highlight and activity lookups
     * below. A caller can therefore build one request object for a teacher and pass it to all
     * four. Each call still makes its own POST, and only when subscribed, because the Observable
     * from Retrofit's RxJava adapter does nothing until then. The path starts with a slash, so
     * Retrofit resolves it against the host of the base URL and drops any path the base URL
     * carries.
     */
    @POST("/iart-api-crm/api/crm/teacher/queryTeacherInfo")
    Observable<HttpResponse<ArrayList<TearchInfoBean>>> queryTeacherInfo(@Body ArtHomeTearchCourseQuestBean bean);

    /**
     * Posts to the teacher highlights path and expects a list of TearchHighLightBean inside the
     * wrapper. The method name drops the plural used in the path, so match it by path when tracing
     * it on the server. A non-2xx reply reaches the subscriber as an error rather than as an
     * HttpResponse, so the wrapper is only delivered for 2xx replies.
     */
    @POST("/iart-api-crm/api/crm/teacher/queryTeacherHighlights")
    Observable<HttpResponse<ArrayList<TearchHighLightBean>>> queryTeacherHighlight(@Body ArtHomeTearchCourseQuestBean bean);

    /**
     * This is the third lookup keyed by the teacher course request. Its results are typed as
     * ArrayList rather than List, so the converter that parses the body must produce that concrete
     * type. Passing a null request makes Retrofit fail the call with an IllegalArgumentException
     * rather than send an empty body.
     */
    @POST("/iart-api-crm/api/crm/teacher/queryTeacherActivity")
    Observable<HttpResponse<ArrayList<TearchActivityBean>>> queryTeacherActivity(@Body ArtHomeTearchCourseQuestBean bean);

    //收藏
    @POST("/iart-api-crm/api/crm/custservice/createCollection")
    Observable<HttpResponse<CreateCollectBean>> createCollection(@Body CreateCollectQuestBean bean);

    //课程列表
    @POST("/iart-api-cmn/api/cmn/classcode/querylistByclasstype")
    Observable<HttpResponse<ArrayList<CoueseTypeBean>>> getCourseType(@Body CourseQuestType bean);

    //课程顶部数据和底部的中底部的数据
    @POST("/iart-api-scm/api/scm/tool/querytool")
    Observable<HttpResponse<CourseTopDataBean>> getCourseTop(@Body CourseTopQuestBean bean);

    /**
     * Posts a CourseOneBean to the tool listing-by-product path under the scm service. It returns
     * a single CourseBottomBean, not a list. Go by the path rather than the method name when
     * matching this call to the server. It is one of three calls against the same tool prefix,
     * alongside getCourseTop and getCourseBottom.
     */
    @POST("/iart-api-scm/api/scm/tool/querylistByproduct")
    Observable<HttpResponse<CourseBottomBean>> getCourseByType(@Body CourseOneBean bean);

    /**
     * Posts the course data request to the tool course list path and returns one CouseDataBean.
     * Together with getCourseTop and getCourseByType, this makes three separate calls against the
     * same tool prefix, each with its own request and result type. Nothing ties their replies
     * together except what callers do with them, and each can succeed or fail on its own.
     */
    @POST("/iart-api-scm/api/scm/tool/queryCourseList")
    Observable<HttpResponse<CouseDataBean>> getCourseBottom(@Body CourseDataQuestBean bean);

    //    课程中的球员身份
    @POST("/iart-api-cmn/api/cmn/tab/index")
    Observable<HttpResponse<ArrayList<CourseAttributeBean>>> getCourseAtrribute(@Body CourseAttributeQuestBean bean);

    //    课程级别
    @POST("/iart-api-cmn/api/cmn/data/index")
    Observable<HttpResponse<ArrayList<CourseLevelBean>>> getCourseLevel(@Body CourseLevelQuestBean bean);

    //课程数据的获得
    @POST("/iart-api-scm/api/scm/course/queryCourse")
    Observable<HttpResponse<CoursesBean>> queryCourse(@Body CoursesQuestBean bean);

    //课程列表的获得
    @POST("/iart-api-scm/api/scm/course/queryByCourse")
    Observable<HttpResponse<CourseListBean>> queryCourseList(@Body CoursesQuestBean bean);

    //课程详情的播放
    @POST("/iart-api-scm/api/scm/lesson/queryVideoByLesson")
    Observable<HttpResponse<List<CourseDetailsPlayBean>>> queryVideoByLesson(@Body CoursePlayQuestBean bean);

    //套餐学习的获取
    @POST("/iart-api-scm/api/scm/product/queryAppointment")
    Observable<HttpResponse<OnlinePayBean>> getOnlineCourseInfo(@Body ActivSignupQuestBean bean);

    //课程套件获取
    @POST("/iart-api-scm/api/scm/product/queryproducts")
    Observable<HttpResponse<CoursePackgeBean>> getCoursePackgeInfo(@Body CoursePackgeQuestBean bean);

    //评价内容的获取
    @POST("/iart-api-crm/api/crm/customerlivestudy/queryPracticeMeetingComment")
    Observable<HttpResponse<EvaluateDetailsBean>> queryPracticeMeetingComment(@Body EvaluateDetailsQuestBean bean);

    //创建评价内容的获取
    @POST("/iart-api-crm/api/crm/customerlivestudy/createPracticeMeetingComment")
    Observable<HttpResponse<CreateEvaluateBean>> createPracticeMeetingComment(@Body CraateEvaluateQuestBean bean);

    //评价信息的获取
    @POST("/iart-api-crm/api/crm/custservice/queryDetailsOfTheEvaluation")
    Observable<HttpResponse<EvaluateInfoBean>> getEvaluateInfo(@Body EvaluateInfoQuestBean bean);

    //课程的练习
    @POST("/iart-api-scm/api/scm/lesson/queryVideoByLesson")
    Observable<HttpResponse<ArrayList<CoursePlayListBean>>> queryVideoByLesson(@Body CursorPlayQuestBean bean);

    //一对一付费，获得数据
    @POST("/iart-api-scm/api/scm/product/queryVipPracticeByProductId")
    Observable<HttpResponse<SpringPayBean>> getOneByOnePayInfo(@Body ActivSignupQuestBean bean);

    //科学打球付费 ，获得数据
    @POST("/iart-api-scm/api/scm/product/queryProductListByProductId")
    Observable<HttpResponse<SpringPayBean>> getSpringPayInfo(@Body ActivSignupQuestBean bean);

    //小班课付费 ，获得数据
    @POST("/iart-api-scm/api/scm/livecourseterm/queryLivecourseByProduct")
    Observable<HttpResponse<SmallClassPayBean>> getSmallClassPayInfo(@Body ActivSignupQuestBean bean);

    //体验版局部数据
    @POST("/iart-api-scm/api/scm/package/tryseePackage")
    Observable<HttpResponse<ArrayList<PackgeTackLookListBean>>> tryseePackage(@Body PackageTackLookQuestBean bean);

    //课程连贯上传
    @POST("/iart-api-crm/api/crm/customerlivestudy/createAfterStudentResources")
    Observable<HttpResponse<UploadCourseConsolidateBean>> uploadConrseConsolidate(@Body CourseConsolidateUploadQuestBean bean);

    //课程连贯获取
    @POST("/iart-api-scm/api/scm/meeting/queryAfterByMeeting")
    Observable<HttpResponse<CourseConsolidateBean>> queryConrseConsolidate(@Body CourseConsolidateQuestBean bean);

    //课程连贯获取详情观看
    @POST("/iart-api-scm/api/scm/product/queryProductPackageVideoByid")
    Observable<HttpResponse<UploadCourseConsolidateBean>> queryProductPackageVideoByid(@Body CourseConsolidateUploadQuestBean bean);

    //体验课程的课程视频
    @POST("/iart-api-scm/api/scm/lesson/queryVideoByLesson")
    Observable<HttpResponse<ArrayList<CourseTackLookBean>>> courseTackLook(@Body CourseTackLookQuestBean bean);

    //播放
    @POST("/iart-api-crm/api/crm/custservice/playPackage")
    Observable<HttpResponse<ArrayList<PlayPackageListBean>>> playPackage(@Body PlayPackageQuestBean bean);

    //老师列表
    @POST("/iart-api-crm/api/crm/teacher/queryTeacherList")
    Observable<HttpResponse<TeacherListBean>> queryTeacherList(@Body ArtistListQuestBean bean);

    //分享老师
    @POST("/iart-api-crm/api/crm/teacher/createTeacherSharecount")
    Observable<HttpResponse<ShareTeacherBean>> shareTeacher(@Body ShareTeacherQuestBean bean);

    //分享课程
    @POST("/iart-api-scm/api/scm/course/createCourseSharecount")
    Observable<HttpResponse<ShareCourseBean>> shareCourse(@Body ShareCourseQuestBean bean);

    /**
     * Posts to the package-source-for-video path. It shares PackgeQuestBean with the course-source
     * call below, so the same request can ask for either list. Only the method chosen decides
     * which path is hit and whether the elements are parsed as PackgeVideoBean or PackgeBean.
     */
    @POST("/iart-api-scm/api/scm/product/queryPackageSourceForVideo")
    Observable<HttpResponse<ArrayList<PackgeVideoBean>>> queryPackageSourceForVideo(@Body PackgeQuestBean bean);

    /**
     * Course sources for a package, parsed as a list of PackgeBean. Calling the video method here
     * instead still compiles because the request type is identical. The reply would then come from
     * the video path and be read into the other element type.
     */
    @POST("/iart-api-scm/api/scm/product/queryPackageSourceForCourse")
    Observable<HttpResponse<ArrayList<PackgeBean>>> queryPackageSourceForCourse(@Body PackgeQuestBean bean);

    /**
     * Fetches a VIP practice meeting under the crm live study service and takes its own
     * MettingQuestBean. By contrast, queryPracticeMeeting and purchasePracticeMeeting share
     * AppointmentQuestBean. This call therefore cannot be handed the booking request by mistake.
     */
    @POST("/iart-api-crm/api/crm/customerlivestudy/queryVipPracticeMeeting")
    Observable<HttpResponse<MettingBean>> queryVipPracticeMeeting(@Body MettingQuestBean bean);
}
