/*
 * Loads the user's works page by page; the view gets the page number with that page's rows.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.bean.UserWorkBean;

import java.util.List;

//我的作品
public interface UserWorkConstract {
    interface UserWorkView {
        void getUserWork(int page, List<UserWorkBean.RowsBean> beans);
    }

    interface UserWorkPresenter {
        /**
         * Argument order is pageIndex, pageColume, time.
         */
        void getUserWorks(int pageIndex,int pageColume,int time);
    }
}
