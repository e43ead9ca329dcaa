/*
 * Declares the view and presenter callbacks for a user voucher list: the presenter fetches pages
 * and changes a voucher's lock status, and the view receives each result.
 */
package com.zalrivan.app.iart_school.ui.activity.cell.contract;

import com.zalrivan.app.iart_school.bean.UserMarkBean;

import java.util.List;

public interface UserMarkConstract {

    interface UserMarkView{
        void getMarkList(int type,List<UserMarkBean.RowsBean> data);

        void queryUnUseMark(UserMarkBean.CustvoucherlockBean data);

        void modifyMarkStatus();

    }


    interface UserMarkPresenter{
        void getMarkList(int type,int page,int pageSize);

        void modifyMarkStatus(String lockId);

    }
}
