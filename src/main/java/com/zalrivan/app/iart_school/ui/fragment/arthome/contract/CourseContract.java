/*
 * Pairs a course-query presenter with the view it reports to. The type value is passed back to the
 * view unchanged, together with the course list.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome.contract;

import com.zalrivan.app.iart_school.bean.ArthomeCourseData;

import java.util.List;

public interface CourseContract {
    interface CoursePresenter {
        void queryCourse(int type, int page, int pageSize, String condition);
    }

    interface CourseView {
        void queryCourse(int type, List<ArthomeCourseData> beans);
    }
}
