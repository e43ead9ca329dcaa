/*
 * Declares the presenter requests and view callbacks for a search screen that fetches results
 * across types at once. Unlike the per-tab contracts, getSearchData carries no mode, and results
 * arrive as a map of item beans keyed by string, alongside the category, report and follow
 * callbacks.
 */
package com.zalrivan.app.iart_school.ui.fragment.search.contract;

import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.CategotyBean;
import com.zalrivan.app.iart_school.bean.SeacherAllBean;

import java.util.List;
import java.util.Map;

public interface SearchConstract {
    interface SearchPresenter {

        void getSearchData(String searchTxt,int searchType,int page,int pageSize);

        void querycategory();

        void createLike(int mode, String danymicId);

        void report(int reportCategoryId, String danymicId);

        void subScribe(String teacherid, int mode);
    }

    interface SearchView {

        void getSearchData(Map<String, SeacherAllBean.ItemBean> beanMap);

        void querycategory(List<CategotyBean> categotyBeans);

        void report( );

        void subscribe(ArthomeSubscribeBean arthomeSubscribeBean);
    }
}
