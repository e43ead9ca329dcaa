/*
 * Pairs a presenter that loads a course screen's top data, a customer VIP record and a filtered,
 * paged bottom list, with a view that receives each result.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract;

import com.zalrivan.app.iart_school.bean.CourseTopDataBean;
import com.zalrivan.app.iart_school.bean.CouseDataBean;
import com.zalrivan.app.iart_school.bean.CustomerVipBean;

import java.util.List;

public interface CourseConstract {

    interface CoursePresenter {
        void getCourseTopData(String userId);

        void queryCustomerVip(int type,String userId,String userPhone,String mainPageType);

        /**
         * teacherids and levels are lists, so several values of each can be sent at once; the view's
         * getCoursBottomData gets the refresh type back together with the page rows.
         */
        void getCourseBottomData(int refreshType, int pagenum, int pagesize, String sclasscode, String sort, String order, List<String> teacherids, List<Integer> levels);
    }

    interface CourseView {
        void getCourseTopData(CourseTopDataBean bean);
        void queryCustomerVip(CustomerVipBean bean);
        void getCoursBottomData(int refreshType,List<CouseDataBean.PRODUCTLISTBean> list);
    }

}
