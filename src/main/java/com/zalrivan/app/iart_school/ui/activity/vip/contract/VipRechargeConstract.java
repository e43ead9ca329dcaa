/*
 * Pairs a presenter that requests a page of recharge records with a view that receives the rows
 * and their page number.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.contract;

import com.zalrivan.app.iart_school.bean.VipRechargeListBean;

import java.util.List;

public interface VipRechargeConstract {


    interface VipRechargePresenter {
        void getVipRechargeList(int pageNum, Integer pageNum1, Integer pageSize);
    }

    interface VipRechargeView {
        void getVipRechargeList(int pageNum, List<VipRechargeListBean.RowsBean> rows);
    }

}
