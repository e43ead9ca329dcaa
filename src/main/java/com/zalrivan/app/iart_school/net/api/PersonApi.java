/*
 * Declares the account-area HTTP endpoints as a Retrofit interface: each method, once bound by
 * Retrofit, sends one POST whose JSON body is the request bean given as its argument and emits the
 * decoded reply wrapped in HttpResponse through an RxJava Observable. The methods share no state
 * and need no call order, since each call stands alone; callers subscribe and read the typed
 * payload from the wrapper. Most paths go to the customer-service group, a few to the common-data
 * or lesson groups. Some paths are bound twice with different request or response types, so the
 * path alone does not say which shape a caller gets back.
 */
package com.zalrivan.app.iart_school.net.api;

import com.zalrivan.app.iart_school.base.bean.BaseBean;
import com.zalrivan.app.iart_school.bean.ActivityBean;
import com.zalrivan.app.iart_school.bean.BindEmailBean;
import com.zalrivan.app.iart_school.bean.BindPhoneBean;
import com.zalrivan.app.iart_school.bean.BindWechatBean;
import com.zalrivan.app.iart_school.bean.CollectionCourseBean;
import com.zalrivan.app.iart_school.bean.DeleteUserQuestBean;
import com.zalrivan.app.iart_school.bean.EmailCodeBean;
import com.zalrivan.app.iart_school.bean.HomeMessageBean;
import com.zalrivan.app.iart_school.bean.MarkMsgStatusBean;
import com.zalrivan.app.iart_school.bean.ModifyPhoneBean;
import com.zalrivan.app.iart_school.bean.ModiyPasswdBean;
import com.zalrivan.app.iart_school.bean.ReadTearchBean;
import com.zalrivan.app.iart_school.bean.RecordBean;
import com.zalrivan.app.iart_school.bean.TeacherBean;
import com.zalrivan.app.iart_school.bean.TeacherSheduBean;
import com.zalrivan.app.iart_school.bean.UnBindWechatBean;
import com.zalrivan.app.iart_school.bean.UploadSheetMusicBean;
import com.zalrivan.app.iart_school.bean.UploadWorkBean;
import com.zalrivan.app.iart_school.bean.UserAttationBean;
import com.zalrivan.app.iart_school.bean.UserCouponBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.UserOrderBean;
import com.zalrivan.app.iart_school.bean.UserVipBean;
import com.zalrivan.app.iart_school.bean.UserWorkBean;
import com.zalrivan.app.iart_school.bean.VideoBean;
import com.zalrivan.app.iart_school.bean.VipInfoBean;
import com.zalrivan.app.iart_school.bean.WorkDetailsBean;
import com.zalrivan.app.iart_school.bean.WorkTypeBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivityRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.BindPhoneQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.BindRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CollectionQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.DeleteSheetMusicQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmailBindQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmailCodeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.MarkMsgStatusQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ModifyMsgQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ModifyPasswdRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ModifyPhoneQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ModifyUserinfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.MsgQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ReadTearchQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ShareWorkQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.TeacherScheduQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.UnBindWechatQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.UploadQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.UploadSheetMusicQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.UserActivQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.UserAttentionQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.UserCouponQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.UserOrderQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VideoQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.WorkDetailsQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.WorkTypeQuest;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.ui.activity.person.PushStatusBean;
import com.zalrivan.app.iart_school.ui.activity.person.SavePushQuestBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method maps one server operation; the generic argument of HttpResponse is the type the
 * converter decodes the payload into, so changing it changes how the same JSON is read. Methods
 * typed with Object leave the payload undecoded into any bean, so callers of
 * modifyCustomerMessageStatus, queryAddress, shareWork, removeByStudentResource and
 * uploadSheetMusic get only a generic value. getUserInfo and getUservipInfo post to the same
 * customer query path but decode the reply as different beans, and getUservipInfo sends no body
 * argument at all. getSheetMusicList and uploadSheetMusic take the same request bean type but hit
 * list and create paths.
 */
public interface PersonApi {

    //查询用户消息
    @POST("/iart-api-crm/api/crm/custservice/queryCustomerMessage")
    Observable<HttpResponse<HomeMessageBean>> queryCustomerMessage(@Body MsgQuestBean mMsgQuestBean);

    /**
     * Posts a VideoQuestBean to the same scheduling-teacher path that getReadTearch uses below,
     * decoding the reply as a list of TeacherBean instead of ReadTearchBean. The two methods
     * differ only in the request bean serialised and the response type decoded, so a change to
     * this path or to the server's reply shape affects both.
     */
    @POST("/iart-api-crm/api/crm/custservice/querySchedulingTeacher")
    Observable<HttpResponse<ArrayList<TeacherBean>>> querySchedulingTeacher(@Body VideoQuestBean mVideoQuestBean);

    //查询预约老师接口
    @POST("/iart-api-crm/api/crm/custservice/querySchedulingTeacher")
    Observable<HttpResponse<ArrayList<ReadTearchBean>>> getReadTearch(@Body ReadTearchQuestBean mReadTearchQuestBean);

    //老师排期
    @POST("/iart-api-crm/api/crm/custservice/updateByCustomerwork")
    Observable<HttpResponse<TeacherSheduBean>> toTeacherScheduling(@Body TeacherScheduQuestBean mTeacherScheduQuestBean);


    //修改用户消息已读状态
    @POST("/iart-api-crm/api/crm/custservice/modifyCustomerMessageStatus")
    Observable<HttpResponse<Object>> modifyCustomerMessageStatus(@Body ModifyMsgQuestBean mModifyMsgQuestBean);

    //获取个人用户信息
    @POST("/iart-api-crm/api/crm/customer/query")
    Observable<HttpResponse<UserInfoBean> >getUserInfo(@Body EmptyQuestBean bean);

    //获取vip详情
    @POST("/iart-api-crm/api/crm/customer/query")
    Observable<HttpResponse<VipInfoBean> >getUservipInfo();


    //获取用户课程
    @POST("/iart-api-crm/api/crm/custservice/queryCustomerStudy")
    Observable<HttpResponse<RecordBean> >getRecordData(@Body ActivityRequestBean bean);

    //获取用户作品
    @POST("/iart-api-crm/api/crm/custservice/queryCustomerWork")
    Observable<HttpResponse<UserWorkBean> >getUserWorks(@Body ActivityRequestBean bean);

    //修改用户基本信息
    @POST("/iart-api-crm/api/crm/customer/modifyCustomer")
    Observable<HttpResponse<UserInfoBean> >modifyUserInfo(@Body ModifyUserinfoBean bean);

    //用户订单查询
    @POST("/iart-api-crm/api/crm/custservice/queryCustomerOrder")
    Observable<HttpResponse<UserOrderBean> > getUserOrder(@Body UserOrderQuestBean bean);

    //用户优惠券查询
    @POST("/iart-api-crm/api/crm/custservice/queryByCustomerCoupon")
    Observable<HttpResponse<UserCouponBean> > queryCouponList(@Body UserCouponQuestBean bean);

    //用户关注查询
    @POST("/iart-api-crm/api/crm/custservice/queryCustomerSubscribe")
    Observable<HttpResponse<UserAttationBean> > queryCustomerSubscribe(@Body UserAttentionQuestBean bean);

    //用户收藏查询
    @POST("/iart-api-crm/api/crm/custservice/queryCustomerCollection")
    Observable<HttpResponse<CollectionCourseBean> > queryCustomerCollection(@Body CollectionQuestBean bean);

    //用户活动参加查询
    @POST("/iart-api-crm/api/crm/custservice/queryByCustomerActivity")
    Observable<HttpResponse<ActivityBean> > queryByCustomerActivity(@Body UserActivQuestBean bean);

    //查询作品详情
    @POST("/iart-api-crm/api/crm/custservice/queryCustomerWorkDetail")
    Observable<HttpResponse<WorkDetailsBean>>getWorkDetails(@Body WorkDetailsQuestBean bean);

    //查询作品类型
    @POST("/iart-api-cmn/api/cmn/classcode/querysclasscodesByclasstype")
    Observable<HttpResponse<Map<String,List<WorkTypeBean>>>>getWorkType(@Body WorkTypeQuest workTypeQuest);

    //上传作品
    @POST("/iart-api-crm/api/crm/custservice/createByCustomerwork")
    Observable<HttpResponse<UploadWorkBean>>uploadWorks(@Body UploadQuestBean bean);

    //获取用户信息相关的省市
    @POST("iart-api-cmn/api/cmn/data/queryAddress")
    Observable<HttpResponse<Object> > queryAddress(@Body EmptyQuestBean bean);

    //邮箱绑定
    @POST("/iart-api-crm/api/crm/customer/emailBinding")
    Observable<HttpResponse<BindEmailBean> >emailBinding(@Body EmailBindQuestBean bean);

    //查询业务凭证信息
    @POST("/iart-api-crm/api/crm/businessvoucher/queryByBusinessvoucherInfo")
    Observable<HttpResponse<MarkMsgStatusBean> >queryByBusinessvoucherInfo(@Body MarkMsgStatusQuestBean bean);

    //电子邮箱验证
    @POST("/iart-api-crm/api/crm/customer/emailCode")
    Observable<HttpResponse<EmailCodeBean> >sendEmailCode(@Body EmailCodeQuestBean bean);

    //获取课程视频
    @POST(" /iart-api-scm/api/scm/lesson/queryVideoByLesson")
    Observable<HttpResponse< ArrayList<VideoBean> > >getVideoData(@Body VideoQuestBean bean);

    //校验绑定微信
    @POST("/iart-api-crm/api/crm/customer/wechatBinding")
    Observable<HttpResponse<BindWechatBean> >wechatBinding(@Body BindRequestBean bean);

    //解绑定微信
    @POST("/iart-api-crm/api/crm/customer/unbundlingByCustomer")
    Observable<HttpResponse<UnBindWechatBean> >unbundlingByCustomer(@Body UnBindWechatQuestBean bean);

    //分享作品分享次数
    @POST("/iart-api-crm/api/crm/custservice/createCustomerworkSharecount")
    Observable<HttpResponse<Object> >shareWork(@Body ShareWorkQuestBean bean);

    //查询会员等级
    @POST("/iart-api-crm/api/crm/custservice/queryCustomercard")
    Observable<HttpResponse<List<UserVipBean>> >queryCustomercard(@Body EmptyQuestBean bean);

    //充值会员
    @POST("/iart-api-crm/api/crm/certificate/rechargeCard")
    Observable<HttpResponse<BindPhoneBean> >rechargeCard(@Body BindPhoneQuestBean bean);

    //更改密码
    @POST("/iart-api-crm/api/crm/customer/modifyCustomerPassword")
    Observable<HttpResponse<ModiyPasswdBean> >modifyPasswd(@Body ModifyPasswdRequestBean bean);

    //账号注销
    @POST("/iart-api-crm/api/crm/customer/cancelByCustomer")
    Observable<HttpResponse<BaseBean> >cancelByCustomer(@Body DeleteUserQuestBean bean);

    //应用电话号码绑定
    @POST("/iart-api-crm/api/crm/customer/modifyByCustomerPhone")
    Observable<HttpResponse<ModifyPhoneBean> >modifyByCustomerPhone(@Body ModifyPhoneQuestBean bean);

    //查询乐谱列表
    @POST("/iart-api-crm/api/crm/customerlivestudy/queryPracticeMeetingResourcesList")
    Observable<HttpResponse<UploadSheetMusicBean> >getSheetMusicList(@Body UploadSheetMusicQuestBean bean);

    //删除乐谱文件
    @POST("/iart-api-crm/api/crm/customerlivestudy/removeByStudentResource")
    Observable<HttpResponse<Object> >removeByStudentResource(@Body DeleteSheetMusicQuestBean bean);

    //上传乐谱文件
    @POST("/iart-api-crm/api/crm/customerlivestudy/createPracticeMeetingResourcesList")
    Observable<HttpResponse<Object> >uploadSheetMusic(@Body UploadSheetMusicQuestBean bean);

    //查询用户推送状态
    @POST("/iart-api-crm/api/crm/customerpushset/queryCustomerPushSet")
    Observable<HttpResponse<List<PushStatusBean>>>queryCustomerPushSet(@Body EmptyQuestBean bean);

    //保存用户推送状态
    @POST("/iart-api-crm/api/crm/customerpushset/saveCustomerPushSet")
    Observable<HttpResponse<PushStatusBean>>saveCustomerPushSet(@Body SavePushQuestBean bean);
}
