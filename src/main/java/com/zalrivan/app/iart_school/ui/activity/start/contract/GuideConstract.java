/*
 * Pairs a presenter that asks for guide data by question number and two type codes with a view
 * that receives the resulting GuideBean.
 */
package com.zalrivan.app.iart_school.ui.activity.start.contract;

import com.zalrivan.app.iart_school.bean.GuideBean;

public interface GuideConstract {
    interface GuidePresenter {
        void getGuide(String questionnumber, int type, int classificationtype);
    }

    interface GuideView {
        void getGuide(GuideBean bean);
    }
}
