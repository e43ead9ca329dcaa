/*
 * Pairs a presenter that requests work categories for one code with a view that receives them as
 * string-keyed lists of items.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.contract;

import com.zalrivan.app.iart_school.weigets.siderquickbar.ItemBeans;

import java.util.List;
import java.util.Map;

public interface ChoseVipTypeConstract {


    interface ChoseVipTypePresenter {
        void getWorkType(String  typeCode);
    }

    interface ChoseVipTypeView {
        void getWorkType(Map<String, List<ItemBeans>> workTypeList);
    }

}
