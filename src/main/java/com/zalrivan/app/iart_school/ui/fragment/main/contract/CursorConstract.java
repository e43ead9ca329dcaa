/*
 * Contract for loading the home course data: the presenter fetches it, and the view receives it as
 * a map from string keys to lists of course beans.
 */
package com.zalrivan.app.iart_school.ui.fragment.main.contract;

import com.zalrivan.app.iart_school.bean.HomeCursorBean;

import java.util.ArrayList;
import java.util.Map;

public interface CursorConstract {
    interface CursorView{
        void getAllData(Map<String, ArrayList<HomeCursorBean>> homemap);
    }
    interface CursorPresenter{
        void getAllData();
    }
}
