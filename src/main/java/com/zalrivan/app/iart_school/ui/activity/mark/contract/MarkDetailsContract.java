/*
 * Pairs a presenter that loads a work's details and posts an evaluation with the view callbacks it
 * calls on success.
 */
package com.zalrivan.app.iart_school.ui.activity.mark.contract;

import com.zalrivan.app.iart_school.bean.WorkDetailsBean;

public interface MarkDetailsContract {

    interface MarkDetailsPresenter {

        void getUserWorks(String workId);

        void createEvaluate(int businessType, String businessId, String content);
    }

    interface MarkDetailsView {

        void getUserWorks(WorkDetailsBean workDetailsBean);

        /**
         * Carries no data and only signals that posting the evaluation succeeded.
         */
        void createEvaluate();
    }
}
