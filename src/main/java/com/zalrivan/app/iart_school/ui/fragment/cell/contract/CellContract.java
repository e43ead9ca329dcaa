package com.zalrivan.app.iart_school.ui.fragment.cell.contract;

import com.zalrivan.app.iart_school.bean.LiveBean;
import com.zalrivan.app.iart_school.bean.RecordCourseBean;

import java.util.List;

/**
 * Contract of the two study-tab lists: recorded courses and live courses.
 */
public interface CellContract {

    /**
     * type is echoed back from the request: 0 for the first load, 1 for a refresh, 2 for a
     * load-more.
     */
    interface RecordCourseView {
        void queryRecordCourses(int type, List<RecordCourseBean.RowsBean> rowsBeans);
    }

    /**
     * status is the study-status filter chosen on the study tab (0 all, 1001 studying, 1003
     * finished, 1005 expired).
     */
    interface RecordCoursePresenter {
        void queryRecordCourses(int type, int pageNum, int pageSize, int status);
    }

    interface LiveCourseView {
        void queryLiveCourses(int type, List<LiveBean.RowsBean> rowsBeans);
    }

    interface LiveCoursePresenter {
        void queryLiveCourses(int type, int pageNum, int pageSize, int status);
    }
}
