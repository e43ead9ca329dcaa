/*
 * Presenter queries activities by refresh type, page index and page size; the view gets the
 * refresh type and rows.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.bean.ActivityBean;

import java.util.List;

//用户活动
public interface UserActivConstract {
    interface UserActivView{
        void queryActiv(int refreshType, List<ActivityBean.RowsBean> rows);
    }

    interface UserActivPresenter{
        void queryActiv(int refreshType,int pageIndex,int pageSize);
    }
}
