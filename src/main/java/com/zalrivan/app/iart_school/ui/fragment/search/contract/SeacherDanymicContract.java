/*
 * Pairs the requests that a search presenter for dynamic posts accepts (paged search, category
 * list, likes and reports) with the callbacks its view receives.
 */
package com.zalrivan.app.iart_school.ui.fragment.search.contract;

import com.zalrivan.app.iart_school.bean.CategotyBean;
import com.zalrivan.app.iart_school.bean.SearchDanymicMultiBean;

import java.util.List;

public interface SeacherDanymicContract {
    interface Presenter {

        /**
         * The view's getSearchData also takes a mode, which lets it tell apart the kind of request
         * that produced the rows.
         */
        void getSearchData(int mode,String searchTxt,int searchType,int page,int pageSize);

        void querycategory();

        void createLike(int mode, String danymicId);

        void report(int reportCategoryId, String danymicId);
    }

    interface View  {
        void networkTimeout();

        /**
         * Besides the items, the server's current time is passed for the rows' relative times.
         */
        void getSearchData(int mode, List<SearchDanymicMultiBean> multiItemEntities, long systemTime);

        void querycategory(List<CategotyBean> categotyBeans);

        void report();
    }
}
