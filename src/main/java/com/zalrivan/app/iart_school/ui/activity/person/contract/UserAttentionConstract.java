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
        void queryCustomerSubscribe(int refreshType, List<UserAttationBean.RowsBean> rows);

        /**
         * The view receives each page with the refresh type it was requested with, and the
         * subscribe call returns an ArthomeSubscribeBean.
         */
        void subscribe(ArthomeSubscribeBean result);
    }

    interface UserAttentionPresenter {
        void queryCustomerSubscribe(int refreshType, int pageIndex, int pageSize);

        void subScribe(String referenceValue, int subscribeType);
    }
}
