/*
 * Presenter queries VIP payment records without arguments; the view receives a list of
 * UserVipBean.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.bean.UserVipBean;

import java.util.List;

//用户付费金额
public interface UserVipConstract {
    interface UserVipView {
        void queryVip(List<UserVipBean> result);
    }

    interface UserVipPresenter {
        void queryVip();
    }
}
