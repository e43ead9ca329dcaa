/*
 * Pairs a presenter that loads a practice meeting, creates a rated comment with images and queries
 * existing comments, with a view that receives the meeting, creation and detail beans.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract;

import com.zalrivan.app.iart_school.bean.CreateEvaluateBean;
import com.zalrivan.app.iart_school.bean.EvaluateDetailsBean;
import com.zalrivan.app.iart_school.bean.MettingBean;

import java.util.List;

public interface EvaluateConstract {

    interface EvaluatePresenter {
        void queryVipPracticeMeeting(String practiceMeetingFk);

        void createPracticeMeetingComment(int classFk, String practiceMeetingFk, String comment, String user_fk, int rating,List<String> images);

        /**
         * classFk is a boxed Integer here, so callers may pass null, while
         * createPracticeMeetingComment takes a primitive int.
         */
        void queryPracticeMeetingComment(String practiceMeetingFk, Integer classFk, String type);
    }

    interface EvaluateView {

        void queryVipPracticeMeeting(MettingBean bean);

        void createPracticeMeetingComment(CreateEvaluateBean bean);

        void queryPracticeMeetingComment(EvaluateDetailsBean bean);
    }

}
