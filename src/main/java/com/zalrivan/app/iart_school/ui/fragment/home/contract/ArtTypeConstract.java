/*
 * Declares the two halves of a view–presenter pair. The presenter side takes query parameters and
 * starts one request for each kind of data. The view side is called back with each request's
 * result, one view method for each presenter method.
 */
package com.zalrivan.app.iart_school.ui.fragment.home.contract;

import com.zalrivan.app.iart_school.bean.ArtTypeBean;
import com.zalrivan.app.iart_school.bean.BannerBean;
import com.zalrivan.app.iart_school.bean.CustomerVipBean;
import com.zalrivan.app.iart_school.bean.HomeHotCursorBean;
import com.zalrivan.app.iart_school.bean.TeacherRecomondBean;
import com.zalrivan.app.iart_school.bean.TearchCursorBean;

import java.util.ArrayList;
import java.util.List;

public interface ArtTypeConstract {

    interface ArtTypeView {
        void getBanner(ArrayList<BannerBean> list);
        void getCursor(ArrayList<TearchCursorBean> list);
        /**
         * type carries back the refreshType given to the presenter's getHotcursor, so the view can
         * tell which call produced this list.
         */
        void getHotCursor(int type, ArrayList<HomeHotCursorBean> list);
        void getArtType(List<ArtTypeBean> artTypeBean);
        void getTeacherRecommond(ArrayList<TeacherRecomondBean> list);
        void queryCustomerVip(CustomerVipBean customerVipBean);


    }

    interface ArtTypePresenter {
        void getArtType(String artType);
        void getTeacherRecommond(int place);

        void getCursor(String lclasscode, String mclasscode, String sclasscode, int pagenum, int pagesize);

        void getBanner(int place);

        /**
         * refreshType is not sent to the server; the implementation only hands it back with the
         * result.
         */
        void getHotcursor(String lclasscode, String mclasscode, String sclasscode, int refreshType, int pagenum, int pagesize);

        void queryCustomerVip(int source,String partnerid,String customerid,String sign);


    }
}
