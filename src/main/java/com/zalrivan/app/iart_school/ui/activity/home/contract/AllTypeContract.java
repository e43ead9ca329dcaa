/*
 * Pairs a presenter and a view for the category screen: the presenter takes a class code name or a
 * full-data request, and the view receives the matching list or map.
 */
package com.zalrivan.app.iart_school.ui.activity.home.contract;

import com.zalrivan.app.iart_school.bean.AllTypeBean;
import com.zalrivan.app.iart_school.bean.HomeCursorBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface AllTypeContract {

    interface AllTypePresenter{


        void querylistByclasstype(String classcodename);

        void getAllData();
    }

    interface AllTypeView{


        void querylistByclasstype(List<AllTypeBean> allTypeBeans);

        void getAllData(Map<String, ArrayList<HomeCursorBean>> stringArrayListMap);
    }
}
