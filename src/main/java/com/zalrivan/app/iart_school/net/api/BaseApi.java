/*
 * Declares one endpoint that fetches platform parameters as a BaseDataBean.
 */
package com.zalrivan.app.iart_school.net.api;

import com.zalrivan.app.iart_school.bean.BaseDataBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.net.response.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BaseApi {
    /**
     * Sends an EmptyQuestBean as the JSON body, since the endpoint is a POST needing no filters.
     */
    @POST("/iart-api-cmn/api/cmn/platform/parameter")
    Observable<HttpResponse<BaseDataBean>> queryBaseData(@Body EmptyQuestBean emptyQuestBean);
}
