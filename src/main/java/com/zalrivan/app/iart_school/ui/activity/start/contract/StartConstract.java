/*
 * Defines the start screen's presenter, which requests ads and base data, and its view, which
 * receives each result or one shared error callback.
 */
package com.zalrivan.app.iart_school.ui.activity.start.contract;

import com.zalrivan.app.iart_school.bean.AdBean;
import com.zalrivan.app.iart_school.bean.BaseDataBean;

import java.util.ArrayList;

public interface StartConstract {

    interface StartPresenter {
        void getAd();

        void getBaseData();
    }

    interface StartView {
        void getAd(ArrayList<AdBean> bean);
        /**
         * 获取基础数据或广告数据异常
         */
        void erro();

        /**
         * Called only on success of the base data request; a failure of either request goes to
         * erro instead.
         */
        void getBaseData(BaseDataBean bean);
    }

}
