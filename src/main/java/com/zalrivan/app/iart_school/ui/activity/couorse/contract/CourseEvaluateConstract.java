/*
 * Pairs a presenter that loads evaluation info and creates an evaluation for a course given by
 * type and id, with a view that receives the matching beans.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract;

import com.zalrivan.app.iart_school.bean.CreateCourseEvaluateBean;
import com.zalrivan.app.iart_school.bean.EvaluateInfoBean;

import java.util.List;

public interface CourseEvaluateConstract {

    interface CourseEvaluatePresenter{

        void getEvaluateInfo(int courseType,String courseId);
        /**
         * rating is a plain int and imgs a list of strings; the same courseType and courseId pair
         * identifies the course in both calls.
         */
        void createEvaluate(int courseType,String courseId,String comment,int rating,List<String> imgs);

    }

    interface CourseEvaluateView{
        void getEvaluateInfo(EvaluateInfoBean bean);
        void createEvaluate(CreateCourseEvaluateBean bean);
    }


}
