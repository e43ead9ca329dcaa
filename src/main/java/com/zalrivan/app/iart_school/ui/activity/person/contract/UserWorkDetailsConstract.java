/*
 * Backs the work details screen: the presenter loads reading teachers and fetches a page of a work
 * by id.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.bean.TeacherBean;
import com.zalrivan.app.iart_school.bean.WorkDetailsBean;

import java.util.ArrayList;

//用户作品详情
public interface UserWorkDetailsConstract {
    interface UserWorkDetailsView {
        void getReadtearch(ArrayList<TeacherBean> teacherBeans);
        void getUserWorks(WorkDetailsBean workDetailsBean);
        void toTeacherScheduling();
    }

    interface UserWorkDetailsPresenter {
        void getReadTearch();
        void getUserWorks(int workType,String customerWorkId);
        /**
         * It books the chosen teacher to review the work under the given order, and the view
         * receives teachers, work details and booking confirmation.
         */
        void toTacherSheduling(String teacherId, String customerWorkId, String orderId);
    }
}
