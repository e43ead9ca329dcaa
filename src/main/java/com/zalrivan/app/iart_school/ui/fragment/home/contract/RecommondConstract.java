/*
 * Declares a view–presenter pair whose presenter takes fewer inputs than the art-type contract.
 * Banner and cursor requests need no class codes because the implementation fills in fixed request
 * values. A successful presenter call ends in the matching view method.
 */
package com.zalrivan.app.iart_school.ui.fragment.home.contract;

import com.zalrivan.app.iart_school.bean.BannerBean;
import com.zalrivan.app.iart_school.bean.CustomerVipBean;
import com.zalrivan.app.iart_school.bean.HomeHotCursorBean;
import com.zalrivan.app.iart_school.bean.TeacherRecomondBean;
import com.zalrivan.app.iart_school.bean.TearchCursorBean;

import java.util.ArrayList;

public interface RecommondConstract {

    interface RecommondView {
        void getBanner(ArrayList<BannerBean> list);

        void getTeacherRecommond(ArrayList<TeacherRecomondBean> list);

        void getCursor(ArrayList<TearchCursorBean> list);

        /**
         * The type is the refresh type the caller passed, echoed back unchanged.
         */
        void getHotCursor(int type, ArrayList<HomeHotCursorBean> list);

        void queryCustomerVip(CustomerVipBean customerVipBean);

    }

    interface RecommondPresenter {
        void getBanner();

        /**
         * type is sent as the request's business type; place and paging are fixed by the
         * implementation.
         */
        void getTeacherRecommond(int type);

        void getCursor(int pagenum, int pagesize);

        void getHotcursor(int refreshType, int pagenum, int pagesize);

        void queryCustomerVip(int source,String partnerid,String customerid,String sign);

    }
}
