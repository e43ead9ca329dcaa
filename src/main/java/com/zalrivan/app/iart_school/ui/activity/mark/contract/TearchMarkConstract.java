package com.zalrivan.app.iart_school.ui.activity.mark.contract;

import com.zalrivan.app.iart_school.bean.CoueseTypeBean;
import com.zalrivan.app.iart_school.bean.CursorMarkBean;
import com.zalrivan.app.iart_school.bean.HelperMsgBean;
import com.zalrivan.app.iart_school.bean.TearchMarkCourselevelBean;
import com.zalrivan.app.iart_school.bean.TearchMarkMusicTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Each presenter query is answered by the view method of the same name, except that
 * queryCursormarkData is answered by getCursorMark.
 */
public interface TearchMarkConstract {
    interface TearchMarkPresenter {
        void getCourselevel();

        void getMusicalInstrumentClassification();

        /**
         * No view callback receives this result in this contract.
         */
        void getVideoUrl(int videoType);

        void queryCourseType(String courseLevelId,String musicTypeId);
        void queryHelper(int helperType);

        //分页查询点谱机数据
        void queryCursormarkData(int page, int limit, int status, String schedulingdate, String businessid, String keyword, String uuid, Integer orderbygrab);
    }

    interface TearchMarkView {
        void getCourselevel(ArrayList<TearchMarkCourselevelBean> arrayList);

        void getMusicalInstrumentClassification(ArrayList<TearchMarkMusicTypeBean> arrayList);

        void queryHelper(int type, HelperMsgBean string);

        void queryCourseType(ArrayList<CoueseTypeBean> arrayList);

        /**
         * totalcount is the full number of matching rows, so the view can tell whether more pages
         * remain.
         */
        void getCursorMark(int totalcount, List<CursorMarkBean.RowsBean> rowsBeanList);
    }
}
