/*
 * Backs the screen shown after a work upload: the presenter loads reading teachers, fetches a page
 * of a work by id, shares a work by item id and books a teacher.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.bean.TeacherBean;
import com.zalrivan.app.iart_school.bean.WorkDetailsBean;

import java.util.ArrayList;

//上传成功界面
public interface UploadSuccessConstract {
    interface UploadSuccessView {
        void getReadtearch(ArrayList<TeacherBean> teacherBeans);
        void getUserWorks(WorkDetailsBean workDetailsBean);
        void toTeacherScheduling();
    }

    interface UploadSuccessPresenter {
        void getReadTearch();
        void getUserWorks(int page,String id);
        void shareWork(String itemId);
        /**
         * Booking takes teacher id, resource id and reservation time all as strings, in that
         * order.
         */
        void toTacherSheduling(String teacherId, String resourceId, String reservionTime);
    }
}
