/*
 * Presenter loads work types for a category type string.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.weigets.siderquickbar.ItemBeans;

import java.util.List;
import java.util.Map;

//选择类型
public interface ChoseTypeConstract {
    interface ChoseTypeView {
        /**
         * Work types arrive grouped, each string key mapping to a list of ItemBeans.
         */
        void getWorkType(Map<String, List<ItemBeans>> typelist);
    }

    interface ChoseTypePresenter {
        void getWorkType(String categoryType);
    }
}
