/*
 * Pairs each presenter request with the view method of the same name that receives its decoded
 * result.
 */
package com.zalrivan.app.iart_school.ui.activity.main.contract;

import com.zalrivan.app.iart_school.bean.AppVersionBean;
import com.zalrivan.app.iart_school.bean.GuideBean;

public interface MainConstract {
    interface MainView {
        void getBaseData(GuideBean bean);

        void queryAppVersion(AppVersionBean bean);

    }
    interface MainPresenter {
        void getBaseData();

        void queryAppVersion(int apptype);
    }
}
