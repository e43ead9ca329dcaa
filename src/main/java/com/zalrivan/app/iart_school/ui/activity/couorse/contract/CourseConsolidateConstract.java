/*
 * Pairs a presenter that queries and uploads consolidation data for a course id, the upload
 * carrying one contact string, with a view that receives the bean returned by each call.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract;

import com.zalrivan.app.iart_school.bean.CourseConsolidateBean;
import com.zalrivan.app.iart_school.bean.UploadCourseConsolidateBean;

public interface CourseConsolidateConstract {

    interface CourseConsolidatePresenter{
        void queryCourseConsolidate(String courseId);
        void uploadCourseConsolidate(String courseId,String contact);
    }

    interface CourseConsolidateView{
        void queryConrseConsolidate(CourseConsolidateBean bean);
        void uploadCourseConsolidate(UploadCourseConsolidateBean bean);
    }

}
