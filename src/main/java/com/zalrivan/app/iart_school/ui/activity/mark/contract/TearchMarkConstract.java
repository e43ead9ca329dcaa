/*
 * Declares the queries behind a mark list screen, covering course levels, instrument
 * classifications, video URLs, course types, helper text and paged mark data, together with the
 * view callbacks for the results. Most callbacks share the name of the query they answer.
 */
package com.zalrivan.app.iart_school.ui.activity.mark.contract;

import com.zalrivan.app.iart_school.bean.CoueseTypeBean;
import com.zalrivan.app.iart_school.bean.CursorMarkBean;
import com.zalrivan.app.iart_school.bean.HelperMsgBean;
import com.zalrivan.app.iart_school.bean.TearchMarkCourselevelBean;
import com.zalrivan.app.iart_school.bean.TearchMarkMusicTypeBean;

import java.util.ArrayList;
import java.util.List;

public interface TearchMarkConstract {
    interface TearchMarkPresenter {
        void getCourselevel();

        void getMusicalInstrumentClassification();

        void getVideoUrl(int videoType);

        void queryCourseType(String courseLevelId,String musicTypeId);
        void queryHelper(int helperType);

        //分页查询点谱机数据
        void queryCursormarkData(int refreshType, int pageNum, int pageSize, String lclasscode, String mclasscode, String sclasscode, String sort, Integer level);
    }

    interface TearchMarkView {
        void getCourselevel(ArrayList<TearchMarkCourselevelBean> arrayList);

        void getMusicalInstrumentClassification(ArrayList<TearchMarkMusicTypeBean> arrayList);

        void queryHelper(int type, HelperMsgBean string);

        void queryCourseType(ArrayList<CoueseTypeBean> arrayList);

        /**
         * refreshType is the value the caller passed to queryCursormarkData, handed back unchanged.
         */
        void getCursorMark(int refreshType, List<CursorMarkBean.RowsBean> rowsBeanList);
    }
}
