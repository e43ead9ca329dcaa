/*
 * Lists followed accounts page by page and toggles a subscription.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.UserAttationBean;

import java.util.List;

//我的关注
public interface UserAttentionConstract {
    interface UserAttentionView {
        void queryCustomerSubscribe(int page, List<UserAttationBean.RowsBean> rows);

        /**
         * The view receives each page with its number, and the subscribe call returns an
         * ArthomeSubscribeBean.
         */
        void subscribe(ArthomeSubscribeBean result);
    }

    interface UserAttentionPresenter {
        /**
         * Argument order is pageIndex, pageColume, time, unlike UserActivConstract, which puts
         * time first.
         */
        void queryCustomerSubscribe(int pageIndex, int pageColume, int time);

        void subScribe(String type, int t);
    }
}
