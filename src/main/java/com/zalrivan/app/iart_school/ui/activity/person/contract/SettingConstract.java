/*
 * Presenter queries app version info for an int type, and the view receives one AppVersionBean.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.bean.AppVersionBean;

//设置
public interface SettingConstract {
    interface SettingView {
        void queryAppVersion(AppVersionBean result);
    }

    interface SettingPresenter {
        void queryAppVersion(int type);
    }
}
