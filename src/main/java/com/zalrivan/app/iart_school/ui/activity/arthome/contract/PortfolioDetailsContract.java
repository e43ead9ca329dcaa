/*
 * Links a paged teacher-work query to the view callback that receives its result, handing back the
 * type value unchanged.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome.contract;

import com.zalrivan.app.iart_school.bean.PortfolioDetailsBean;

public interface PortfolioDetailsContract {
    interface Presenter {
        void queryByTeacherWorkInfo(int type, String teacherInfoId, int PageNum, int PageSize);

    }

    interface View {
        void queryByTeacherWorkInfo(int type, PortfolioDetailsBean bean);

    }
}
