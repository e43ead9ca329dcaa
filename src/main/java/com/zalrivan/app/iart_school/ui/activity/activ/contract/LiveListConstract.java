/*
 * Contract for a paged live list; the type passed to queryActivList comes back with the rows in
 * getLiveData.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.contract;

import com.zalrivan.app.iart_school.bean.LiveBean;

import java.util.List;

public interface LiveListConstract {

    interface  LiveView{
        void getLiveData(int type, List<LiveBean.RowsBean> bean);
    }

    interface LivePresenter{
        void queryActivList(int type,int pageNum,int pageSize);
    }

}
