/*
 * Declares Retrofit POST endpoints for scheduling counts, work uploads, comments and
 * business-voucher records. Each method serializes its body and returns a cold RxJava Observable
 * that sends the request only when subscribed. Two methods share the name queryByScheduling on
 * different services (scm and oaf), so the argument type, MarkCountQuestBean or
 * MarkPayCountQuestBean, picks both the path and the result bean. MarkCountQuestBean also feeds
 * querySchedulingInfo, which returns a List of MarkChoseCountBean rather than one object.
 */
package com.zalrivan.app.iart_school.net.api;

import com.zalrivan.app.iart_school.bean.CreateCourseEvaluateBean;
import com.zalrivan.app.iart_school.bean.MarkChoseCountBean;
import com.zalrivan.app.iart_school.bean.MarkInfoBean;
import com.zalrivan.app.iart_school.bean.MarkPayCountBean;
import com.zalrivan.app.iart_school.bean.PayMarkBean;
import com.zalrivan.app.iart_school.bean.UnUseMarkBean;
import com.zalrivan.app.iart_school.bean.UploadWorkBean;
import com.zalrivan.app.iart_school.bean.WorkDetailsBean;
import com.zalrivan.app.iart_school.bean.WorkUploadBean;
import com.zalrivan.app.iart_school.bean.requestbean.CraateCourseEvaluateQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.MarkCountQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.MarkDetailsQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.MarkPayCountQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ModifyMarkStatusQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.PayMarkQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.UnUseMarkQuestBean;
import com.zalrivan.app.iart_school.net.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MarkApi {

    /**
     * Overloaded by the next method; Java resolves the call by the argument's static type, and a
     * bare null argument would not compile because neither overload is more specific.
     */
    @POST("/iart-api-scm/api/scm/scheduling/queryByScheduling")
    //获取排班老师剩余课程数量
    Observable<HttpResponse<MarkInfoBean>> queryByScheduling(@Body MarkCountQuestBean markCountQuestBean);

    @POST("/iart-api-oaf/api/oaf/customer/queryByScheduling")
        //获取预定班的剩余课时
    Observable<HttpResponse<MarkPayCountBean>> queryByScheduling(@Body MarkPayCountQuestBean markPayCountQuestBean);

    @POST("/iart-api-scm/api/scm/scheduling/querySchedulingInfo")
        //根据教师id获取对应排班老师收费标准
    Observable<HttpResponse<List<MarkChoseCountBean>>> querySchedulingInfo(@Body MarkCountQuestBean markCountQuestBean);

    /**
     * The request is WorkUploadBean and the result is UploadWorkBean: near-mirror names for
     * opposite directions.
     */
    @POST("/iart-api-crm/api/crm/businessvoucher/createByCustomerwork")
        //上传作业
    Observable<HttpResponse<UploadWorkBean>> uploadWorks(@Body WorkUploadBean workUploadBean);

    @POST("/iart-api-crm/api/crm/businessvoucher/queryCustomerWorkDetail")
        //获取作业评价详情
    Observable<HttpResponse<WorkDetailsBean>> queryCustomerWorkDetail(@Body MarkDetailsQuestBean markDetailsQuestBean);

    /**
     * Same path as MainApi.createComment, but declared with CraateCourseEvaluateQuestBean and
     * CreateCourseEvaluateBean, so which bean the reply lands in depends on which interface is
     * called.
     */
    @POST("/iart-api-cmn/api/cmn/comment/createByCustomercomment")
        //作业评价评论
    Observable<HttpResponse<CreateCourseEvaluateBean>> cteateEvaluate(@Body CraateCourseEvaluateQuestBean craateCourseEvaluateQuestBean);


    /**
     * The parameter is named markDetailsQuestBean but typed UnUseMarkQuestBean; only the type
     * matters to Retrofit.
     */
    @POST("/iart-api-crm/api/crm/message/queryMessageList")
        //获取老师未你批改作业
    Observable<HttpResponse<List<UnUseMarkBean>>> queryUnUseMark(@Body UnUseMarkQuestBean markDetailsQuestBean);

    /**
     * The reply is an untyped Object, while queryByBusinessvoucher on the same service decodes a
     * PayMarkBean.
     */
    @POST("/iart-api-crm/api/crm/businessvoucher/modifyBusinessvoucher")
    Observable<HttpResponse<Object>> modifyBusinessvoucherList(@Body ModifyMarkStatusQuestBean modifyMarkStatusQuestBean);


    @POST("/iart-api-crm/api/crm/businessvoucher/queryByBusinessvoucher")
    Observable<HttpResponse<PayMarkBean>> queryByBusinessvoucher(@Body PayMarkQuestBean payMarkQuestBean);
}
