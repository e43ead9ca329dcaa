/*
 * Pairs a presenter for paged listing, liking, reporting and category lookup with its view. The
 * listing callback also carries a server time value, report has no payload, and likes have no view
 * callback.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome.contract;

import com.zalrivan.app.iart_school.bean.CategotyBean;
import com.zalrivan.app.iart_school.bean.DanymicMultiBean;

import java.util.List;

public interface DanymicContract {
    interface DanymicPresenter {
        void queryDanymic(int type, int page, int pageSize, String condition);

        void createLike(int id, String dynamictype);

        void report(int id, String informmessage);

        void querycategory();
    }

    interface DanymicView {
        void queryDanymic(int type, long systemtime, List<DanymicMultiBean> beans);

        void report();

        void querycategory(List<CategotyBean> beans);
    }
}
