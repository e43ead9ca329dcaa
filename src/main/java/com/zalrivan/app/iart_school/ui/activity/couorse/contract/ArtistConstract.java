/*
 * Pairs a presenter that queries a filtered, paged teacher list, loads a class list and sends a
 * subscribe request, with a view that receives each result.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract;

import com.zalrivan.app.iart_school.bean.AllTypeBean;
import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.TeacherV2ListBean;

import java.util.List;

public interface ArtistConstract {

    interface ArtistPresenter {
        /**
         * Every filter is a String except refreshType, pageNum and pageSize; the view's
         * queryTeacherlist receives the refresh type back beside one page of rows.
         */
        void queryTeacherList(int refreshType, String name, int pageNum, int pageSize, String lclasscode, String mclasscode, String sclasscode, String sort, String order);

        void queryLclassList();

        void subScribe(String referenceValue, int subscribeType);
    }

    interface ArtistView {
        void queryTeacherlist(int refreshType, List<TeacherV2ListBean.RowsBean> list);

        void queryLclasslist(List<AllTypeBean> list);

        void subscribe(ArthomeSubscribeBean bean);
    }
}
