/*
 * Presenter queries activities by time, page index and page size; the view gets page number and
 * rows.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.bean.ActivityBean;

import java.util.List;

//用户活动
public interface UserActivConstract {
    interface UserActivView{
        void queryActiv(int page, List<ActivityBean.RowsBean> rows);
    }

    interface UserActivPresenter{
        void queryActiv(int time,int pageIndex,int pageColume);
    }
}
