/*
 * Pairs two scheduling queries with their view callbacks. The view method is overloaded, so both
 * results arrive under the name querySchedulingInfo.
 */
package com.zalrivan.app.iart_school.ui.activity.mark.contract;

import com.zalrivan.app.iart_school.bean.MarkChoseCountBean;
import com.zalrivan.app.iart_school.bean.MarkInfoBean;

import java.util.List;

public interface ChoseMarkCountContract {
    interface ChoseMarkCountPresenter{
        void querySchedulingInfo(String musicWorkId);
        void queryByScheduling(String schedulingId);

    }

    interface ChoseMarkCountView{
        void querySchedulingInfo(List<MarkChoseCountBean> list);
        /**
         * Receives the result of queryByScheduling, not querySchedulingInfo.
         */
        void querySchedulingInfo(MarkInfoBean schedulingInfoBean);

    }
}
