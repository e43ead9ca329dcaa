/*
 * Fetches one page of user coupons and hands the rows back to the view that asked for them. Each
 * request passes through response checking, a thread switch and progress handling, and is tied to
 * the activity's lifecycle. The caller's type is returned with the rows, so the view can tell a
 * first load, a refresh and a load-more apart. The presenter keeps only the activity and the view;
 * all paging state lives in the caller.
 */
package com.zalrivan.app.iart_school.ui.fragment.coupon.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.UserCouponBean;
import com.zalrivan.app.iart_school.bean.requestbean.UserCouponQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.fragment.coupon.person.contract.CouponContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class CouponPresenter implements CouponContract.CouponPresenter {

    private CouponContract.CouponView couponView;
    private Activity mActivity;

    public CouponPresenter(Activity mActivity, CouponContract.CouponView couponView) {
        this.mActivity = mActivity;
        this.couponView = couponView;
    }

    @Override
    public void queryCoupon(int type, int status, int pageNum, int pageSize) {
        // The request carries only status, page and size; type is not sent and is kept solely in
        // the closure used by onNext below.
        UserCouponQuestBean userCouponQuestBean = new UserCouponQuestBean(status, pageNum, pageSize);
        // The same request object is stored in the shared BaseObject instance before the network
        // call below is built.
        BaseObject.getInstance().setContent(userCouponQuestBean);
        RetrofitManager.getServer(PersonApi.class)
                .queryCouponList(userCouponQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, (type == 0)))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserCouponBean>(mActivity) {

                    @Override
                    public void onNext(UserCouponBean userCouponBean) {
                        // Only onNext is overridden in this observer, so the view's queryCoupon is
                        // reached here only for successful responses.
                        couponView.queryCoupon(type, userCouponBean.getRows());
                    }
                });
    }
}
