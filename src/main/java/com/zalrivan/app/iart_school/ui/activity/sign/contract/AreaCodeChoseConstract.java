/*
 * Pairs the area-code picker's view and presenter: the presenter's queryByCountry loads the data
 * and hands the view a map from key to item list.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.contract;

import com.zalrivan.app.iart_school.weigets.siderquickbar.ItemBeans;

import java.util.List;
import java.util.Map;

public interface AreaCodeChoseConstract {
    interface AreaCodeChoseView {
        void queryByCountry(Map<String, List<ItemBeans>> map);
    }

    interface AreaCodeChosePresenter {
        void queryByCountry();
    }
}
