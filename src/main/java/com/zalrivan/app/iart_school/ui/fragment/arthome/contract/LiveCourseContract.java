/*
 * Pairs a live-course presenter with its view. Unlike CourseContract, the query takes condition
 * before page and pageSize.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome.contract;

import com.zalrivan.app.iart_school.bean.ArthomeLiveCourseBean;

import java.util.List;

public interface LiveCourseContract {
    interface LiveCoursePresenter {
        void queryLiveCourse(int type, String condition, int page, int pageSize);
    }

    interface LiveCourseView {
        void queryLiveCourse(int type, List<ArthomeLiveCourseBean> liveCourseBeans);
    }
}
