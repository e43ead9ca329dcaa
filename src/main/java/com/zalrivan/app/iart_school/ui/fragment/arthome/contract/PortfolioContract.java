/*
 * Pairs a work-list presenter with its view, in the same shape as CulturalContract. The view gets
 * back the request's type along with the response rows.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome.contract;

import com.zalrivan.app.iart_school.bean.PortfolioBean;

import java.util.List;

public interface PortfolioContract {
    interface Presenter {
        void queryByTeacherWorkList(int type, String condition, int page, int pageSize);
    }

    interface View {
        void queryByTeacherWorkList(int type, List<PortfolioBean.RowsBean> rowsBean);
    }
}
