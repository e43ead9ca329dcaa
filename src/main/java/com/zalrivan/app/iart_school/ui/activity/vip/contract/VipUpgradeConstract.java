/*
 * Pairs a presenter that requests one page of VIP upgrade entries with a view receiving only the
 * rows.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.contract;

import com.zalrivan.app.iart_school.bean.VipUpgradBean;

import java.util.List;

public interface VipUpgradeConstract {


    interface VipUpgradePresenter {
        void getVipUpgradeMsg(int pageNum, int pageSize);
    }

    interface VipUpgradeView {
        void getVipUpgradeMsg(List<VipUpgradBean.RowsBean> rows);
    }

}
