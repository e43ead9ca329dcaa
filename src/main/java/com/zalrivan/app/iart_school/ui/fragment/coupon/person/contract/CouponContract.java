/*
 * Pairs the coupon list view with its presenter: the view asks for a page by type, status, page
 * number and size, and gets rows back with the same type.
 */
package com.zalrivan.app.iart_school.ui.fragment.coupon.person.contract;

import com.zalrivan.app.iart_school.bean.UserCouponBean;

import java.util.List;

public interface CouponContract {

    interface CouponView {

        void queryCoupon(int type, List<UserCouponBean.RowsBean> rowsBeanList);

    }

    interface CouponPresenter {
        void queryCoupon(int type, int status, int pageNum, int pageSize);

    }

}
