/*
 * Pairs the paged search, like and follow requests of a search tab's presenter with the view
 * callbacks that receive rows and follow results; SearchTearchFragment implements the view.
 */
package com.zalrivan.app.iart_school.ui.fragment.search.contract;

import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;

import java.util.List;

//搜索内部其他
public interface SeacherOhterContract {
    interface Presenter {

        void getSearchData(int mode, String searchTxt, int searchType, int page, int pageSize);

        void createLike(int mode, String danymicId);

        /**
         * SearchTearchFragment calls this with mode 1000.
         */
        void subScribe(String teacherid, int mode);
    }

    interface View  {
        void networkTimeout();

        void getSearchData(int mode, List<SearchOtherBean.RowsBean> rowsBeans);

        void subscribe(ArthomeSubscribeBean arthomeSubscribeBean);
    }
}
