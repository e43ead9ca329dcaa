/*
 * Drives a mark payment screen through four requests: a coupon lookup for one item, order
 * creation, user info, and the count for a scheduling. Each result goes to the hosting activity,
 * which acts as the view. Three of the methods pass their request to the BaseObject singleton
 * before calling OrderApi, PersonApi or MarkApi, but queryMarkPayCount skips that step. Every
 * subscription is disposed when the activity reaches ON_DESTROY, and getOrderMsg turns the order's
 * actual price into a free or paid branch for the view.
 */
package com.zalrivan.app.iart_school.ui.activity.mark.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.MarkPayCountBean;
import com.zalrivan.app.iart_school.bean.OrderMsgBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.CoursePayCouponQuest;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.MarkPayCountQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MarkApi;
import com.zalrivan.app.iart_school.net.api.OrderApi;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.mark.contract.MarkPayContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

public class MarkPayPresenter implements MarkPayContract.MarkPayPresenter {
    private MarkPayContract.MarkPayView markPayView;
    private Activity mActivity;

    public MarkPayPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        // The activity must implement MarkPayView and also be a LifecycleOwner for the
        // subscriptions, or a cast throws ClassCastException.
        markPayView = (MarkPayContract.MarkPayView) mActivity;
    }

    @Override
    public void queryCoupon(String musicWorkId) {
        CoursePayCouponQuest coursePayCouponQuest = new CoursePayCouponQuest();
        // Coupons are requested for a single product, the work id, with the quantity fixed at 1.
        CoursePayCouponQuest.CouPonQuest couponQuest = new CoursePayCouponQuest.CouPonQuest();
        couponQuest.setProductid(musicWorkId);
        couponQuest.setQuantity(1);
        ArrayList<CoursePayCouponQuest.CouPonQuest> arrayList = new ArrayList<>();
        arrayList.add(couponQuest);
        coursePayCouponQuest.setProducts(arrayList);
        BaseObject.getInstance().setContent(arrayList);
        RetrofitManager.getServer(OrderApi.class).queryCoupon(coursePayCouponQuest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<CourseCouponBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<CourseCouponBean> result) {
                        markPayView.queryCoupon(result);
                    }
                });
    }

    @Override
    public void getOrderMsg(int ordertype, OrderMessageQuest.PaymentBean paymentBean, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean, List<OrderMessageQuest.DetailsBean> detailsBeanList, List<OrderMessageQuest.DiscountBean> discountBeanList) {
        OrderMessageQuest orderMessageQuest = new OrderMessageQuest();
        orderMessageQuest.setOrdertype(ordertype);
        // Cash is sent as 0 regardless of the arguments.
        orderMessageQuest.setCash(0);
        orderMessageQuest.setPayment(paymentBean);
        orderMessageQuest.setOrderinvoiceinfo(orderinvoiceinfoBean);
        orderMessageQuest.setDetails(detailsBeanList);
        orderMessageQuest.setDiscount(discountBeanList);
        BaseObject.getInstance().setContent(orderMessageQuest);
        RetrofitManager.getServer(OrderApi.class).getOrderMeg(orderMessageQuest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrderMsgBean>(mActivity) {
                    @Override
                    public void onNext(OrderMsgBean result) {
                        // This is an exact comparison with zero. A total actual price of 0.0 calls
                        // pay(orderId, true) so the view treats the order as free, while 0.01 or
                        // 25.0 calls pay(orderId, false). A price that is only close to zero
                        // counts as paid.
                        if (result.getTotalactualprice() == 0.00) {
                            markPayView.pay(result.getOrderid(), true);
                        } else {
                            markPayView.pay(result.getOrderid(), false);
                        }
                    }
                });
    }


    @Override
    public void getUserInfo() {
        EmptyQuestBean emptyQuestBean = new EmptyQuestBean();
        BaseObject.getInstance().setContent(emptyQuestBean);
        // Unlike order creation, this call applies no progress bar.
        RetrofitManager.getServer(PersonApi.class).getUserInfo(emptyQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserInfoBean>(mActivity) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // A null body is dropped, so in that case the view gets no call at all.
                        if (userInfoBean != null) {
                            markPayView.getUserInfo(userInfoBean);
                        }
                    }
                });
    }

    @Override
    public void queryMarkPayCount(String schedulingid) {
        // Unlike the other three calls, this one skips the BaseObject step, builds its observer
        // without the activity, and reuses the queryByScheduling method name with a
        // MarkPayCountQuestBean.
        MarkPayCountQuestBean markPayCountQuestBean = new MarkPayCountQuestBean(schedulingid);
        RetrofitManager.getServer(MarkApi.class).queryByScheduling(markPayCountQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<MarkPayCountBean>() {
                    @Override
                    public void onNext(MarkPayCountBean result) {
                        // Only the scheduling count is passed on, and the rest of MarkPayCountBean
                        // is discarded.
                        markPayView.queryMarkPayCount(result.getSchedulingcount());
                    }
                });
    }


}
