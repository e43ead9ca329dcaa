/*
 * Declares the search endpoints as a Retrofit interface whose methods each send one POST with a
 * JSON body and emit the decoded HttpResponse through an RxJava Observable. Calls are independent
 * and share no state.
 */
package com.zalrivan.app.iart_school.net.api;

import com.zalrivan.app.iart_school.bean.HotSearchBean;
import com.zalrivan.app.iart_school.bean.RemoveSearchBean;
import com.zalrivan.app.iart_school.bean.SeacherAllBean;
import com.zalrivan.app.iart_school.bean.SearchHistoryBean;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.PageQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.RemoveSearchQuest;
import com.zalrivan.app.iart_school.bean.requestbean.SearchRequestBean;
import com.zalrivan.app.iart_school.net.response.HttpResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * customerAllSearch and customerSearch post the same SearchRequestBean to one path but decode the
 * reply differently: the first as a map from key to SeacherAllBean.ItemBean, the second as a
 * single SearchOtherBean. The caller picks the method matching the reply shape it expects.
 * queryHotSearch reads the common platform-parameter path with an empty body, and searchHistory
 * pages through PageQuestBean.
 */
public interface SearchApi {
    //搜索页
    @POST("/iart-api-crm/api/crm/custservice/customerSearch")
    Observable<HttpResponse<Map<String,SeacherAllBean.ItemBean>>> customerAllSearch(@Body SearchRequestBean bean);

    //搜索页
    @POST("/iart-api-crm/api/crm/custservice/customerSearch")
    Observable<HttpResponse<SearchOtherBean>> customerSearch(@Body SearchRequestBean bean);

    //默认热门搜索
    @POST("/iart-api-cmn/api/cmn/platform/parameter")
    Observable<HttpResponse<HotSearchBean>> queryHotSearch(@Body EmptyQuestBean bean);

    //搜索课程
    @POST("/iart-api-crm/api/crm/custservice/customerSearchCourse")
    Observable<HttpResponse<ArrayList<SearchOtherBean>>> searchCourse(@Body SearchRequestBean bean);

    //搜索老师
    @POST("/iart-api-crm/api/crm/custservice/customerSearchTeacher")
    Observable<HttpResponse<ArrayList<SearchOtherBean>>> searchTearch(@Body SearchRequestBean bean);

    //查询搜索历史
    @POST("/iart-api-crm/api/crm/custservice/historySearchWord")
    Observable<HttpResponse<ArrayList<SearchHistoryBean>>> searchHistory(@Body PageQuestBean bean);

    //删除搜索历史
    @POST("/iart-api-crm/api/crm/custservice/removeSearchWords")
    Observable<HttpResponse<RemoveSearchBean>>removeSearchWords(@Body RemoveSearchQuest bean);
}
