/*
 * Presenter loads all push settings and saves one setting by id and status.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.ui.activity.person.PushStatusBean;

import java.util.List;

//推送设置
public interface PushSetContract {
    interface View {
        void queryCustomerPushSet(List<PushStatusBean> result);
        /**
         * A save hands back the single PushStatusBean, not the whole list.
         */
        void saveCustomerPushSet(PushStatusBean result);
    }

    interface Presenter {
        void queryCustomerPushSet();
        void saveCustomerPushSet(int id, int status);
    }
}
