/*
 * Contract for a paged activity list; the type given to queryActivList comes back unchanged with
 * the rows in getActivity.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.contract;

import com.zalrivan.app.iart_school.bean.ActivityBean;

import java.util.List;

public interface ActivV2Constract {

    interface ActivV2View{
        void getActivity(int type,List<ActivityBean.RowsBean> bean);
    }

    interface ActivV2Presenter{
        void queryActivList(int type,int pageNum,int pageSize);
    }

}
