/*
 * Loads coupon lists for one product and quantity from the order API and hands them to the view.
 * Both queries build the same single-product request and store its product list on the shared
 * BaseObject instance. They then run the call through response unwrapping, thread switching and a
 * progress indicator, bound to the activity's lifecycle. Each successful result is forwarded to
 * the matching view callback.
 */
package com.zalrivan.app.iart_school.ui.fragment.coupon.order.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.requestbean.CoursePayCouponQuest;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.OrderApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.fragment.coupon.order.contract.ChoseCouponConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class ChoseCouponPresenter implements ChoseCouponConstract.ChoseCouponPresenter {
    private ChoseCouponConstract.ChoseCouponView choseCouponView;
    private Activity mActivity;

    /**
     * The activity must implement LifecycleOwner, because both queries cast it to one to bind the
     * call's lifetime.
     */
    public ChoseCouponPresenter(Activity activity, ChoseCouponConstract.ChoseCouponView couponView) {
        mActivity = activity;
        choseCouponView = couponView;
    }

    @Override
    public void queryPromotion(String productId, int quantity) {
        // The request body is a list holding a single product entry, for example one productid
        // with quantity 2 as its only element.
        CoursePayCouponQuest coursePayCouponQuest = new CoursePayCouponQuest();
        CoursePayCouponQuest.CouPonQuest couPonQuest = new CoursePayCouponQuest.CouPonQuest();
        couPonQuest.setProductid(productId);
        couPonQuest.setQuantity(quantity);
        ArrayList<CoursePayCouponQuest.CouPonQuest> couPonQuests = new ArrayList<>();
        couPonQuests.add(couPonQuest);
        coursePayCouponQuest.setProducts(couPonQuests);
        // The same product list is also set as content on the BaseObject singleton before the call
        // is made.
        BaseObject.getInstance().setContent(couPonQuests);
        RetrofitManager.getServer(OrderApi.class).queryCoupon(coursePayCouponQuest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<CourseCouponBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<CourseCouponBean> couponBeans) {
                        // Passes the available coupons to the view, which may preselect one and
                        // display them.
                        choseCouponView.queryCoupon(couponBeans);
                    }
                });
    }

    /**
     * Same request as queryPromotion, but it is sent to queryByCustomerPromotion and the result
     * goes to the view's qureyUnPromotion callback.
     */
    @Override
    public void qureyUnPromotion(String productId, int quantity) {
        CoursePayCouponQuest coursePayCouponQuest = new CoursePayCouponQuest();
        CoursePayCouponQuest.CouPonQuest couPonQuest = new CoursePayCouponQuest.CouPonQuest();
        couPonQuest.setProductid(productId);
        couPonQuest.setQuantity(quantity);
        ArrayList<CoursePayCouponQuest.CouPonQuest> couPonQuests = new ArrayList<>();
        couPonQuests.add(couPonQuest);
        coursePayCouponQuest.setProducts(couPonQuests);
        BaseObject.getInstance().setContent(couPonQuests);
        RetrofitManager.getServer(OrderApi.class).queryByCustomerPromotion(coursePayCouponQuest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<CourseCouponBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<CourseCouponBean> couponBeans) {
                        // Delivers the coupons from this endpoint to the view's unavailable-list
                        // callback.
                        choseCouponView.qureyUnPromotion(couponBeans);
                    }
                });
    }
}
