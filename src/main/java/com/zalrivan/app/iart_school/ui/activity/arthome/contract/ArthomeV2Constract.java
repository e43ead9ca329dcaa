/*
 * Pairs each request the art-home screen can make with the view callback that receives its result:
 * each presenter method issues one query or action, and the view method of matching purpose
 * receives the parsed bean. The trip-list request is split in two. A first call only reports,
 * through firstQuestTripinfoList, whether any rows exist, while later calls return the page
 * together with its type.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome.contract;

import com.zalrivan.app.iart_school.bean.ArtHomeMsgBean;
import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.ArthomeTripBean;

public interface ArthomeV2Constract {
    interface ArthomeV2Presenter {
        void queryTeacherDetails(String teacherInfoId);

        void questTripinfo(String teacherInfoId, int year, int month, int PageNUM, int PageSize);//查询服务记录-当月

        void questTripinfoList(int type, boolean isFirst,String teacherInfoId,int year, int month, int PageNUM, int PageSize);//查询服务记录列表 isFirst是否是第一次查询

        void subScribe(String teacherInfoId, int subscribeType);//订阅

        void userSign(String customerID);//用户签名

    }

    interface ArthomeV2View {
        void queryTeacherDetails(ArtHomeMsgBean bean);

        void queryTripinfo(ArthomeTripBean bean);

        void questTripinfoList(int type, ArthomeTripBean bean);

        void firstQuestTripinfoList(boolean isEmpty);

        void subscribe(ArthomeSubscribeBean bean);

        void userSign(String customerID,String Sign);

    }
}
