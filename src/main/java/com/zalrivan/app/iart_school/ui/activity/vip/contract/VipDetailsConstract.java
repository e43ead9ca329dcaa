/*
 * Pairs a presenter that looks up details for one reference value with a view receiving them as a
 * list.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.contract;

import com.zalrivan.app.iart_school.bean.VipDetailsBean;

import java.util.ArrayList;

public interface VipDetailsConstract {


    interface VipDetailsPresenter {
        void getVipDetails(String referenceValue);
    }

    interface VipDetailsView {
        void getVipDetails(ArrayList<VipDetailsBean> vipDetailsBeanArrayList);
    }

}
