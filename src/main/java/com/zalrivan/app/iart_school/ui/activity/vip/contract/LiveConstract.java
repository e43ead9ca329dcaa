/*
 * Pairs a presenter that asks for one page of live items with a view that gets the rows back along
 * with the caller's type value.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.contract;

import com.zalrivan.app.iart_school.bean.LiveBean;

import java.util.List;

public interface LiveConstract {


    interface LivePresenter {
        void getLiveData(int type,  int pageNum, int pageSize, String lclasscode, String mclasscode,String sclasscode,int size );
    }

    interface LiveView {
        void getLiveData(int type, List<LiveBean.RowsBean> rows);
    }

}
