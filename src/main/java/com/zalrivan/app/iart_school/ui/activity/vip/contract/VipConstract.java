/*
 * Pairs a presenter that loads paged VIP listings and the user's VIP state with a view that
 * receives the rows with their page number, or a membership flag with its details.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.contract;

import com.zalrivan.app.iart_school.bean.CellVipInfoBean;
import com.zalrivan.app.iart_school.bean.VipListBean;

import java.util.List;

public interface VipConstract {


    interface VipPresenter {
        void getVipList(int pageNum, int pageSize, int pageSum, String  lclasscode,String mclasscode, String sclasscode, int size );
        void getVipInfo();
    }

    interface VipView {
        void getVipList(int pageNum, List<VipListBean.RowsBean> rows);
        void getVipInfo(boolean isVip, CellVipInfoBean cellVipInfo);
    }

}
