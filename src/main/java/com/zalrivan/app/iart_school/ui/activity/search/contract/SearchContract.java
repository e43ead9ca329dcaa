/*
 * Defines the callbacks a search screen and its presenter share: the presenter makes the history,
 * removal and hot-word requests and reports each result back through the matching View method.
 */
package com.zalrivan.app.iart_school.ui.activity.search.contract;

import com.zalrivan.app.iart_school.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

public interface SearchContract {


    interface View{

        //获取搜索历史
        void getSearchHisroty(ArrayList<SearchHistoryBean> searchHistoryBeans);

        // 删除搜索词汇
        void removeSearchWords();

        //查询热搜词汇
        void queryHotSearch(List<String> hotSearch);

    }

    interface Presenter{

        // 获取搜索历史
        void getSearchHistory(int searchtype, int pagesize);

        //删除搜索词汇
        void removeSearchWords(int searchwordsid);

        //查询热搜词汇
        void queryHotSearch();
    }
}
