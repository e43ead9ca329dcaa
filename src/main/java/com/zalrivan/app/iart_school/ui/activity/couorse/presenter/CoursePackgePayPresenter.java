/*
 * Presenter for a course-package checkout: it loads package details, queries coupons for one
 * product, places an order and fetches the user profile, each through its own API (CourseApi,
 * OrderApi, PersonApi). Each call follows one pipeline: fill a request bean, pass an object to
 * BaseObject, apply ResponseHande's helper and the thread change, in three of the four calls add a
 * ProgressHandler progress bar, and dispose at ON_DESTROY through AutoDispose. The decoded result
 * then goes to the CoursePackgePayView, which the Activity must implement along with
 * LifecycleOwner. getOrderMsg ends by calling view.pay with a flag that is true only when the
 * order's actual total is zero.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.CoursePackgeBean;
import com.zalrivan.app.iart_school.bean.OrderMsgBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.CoursePackgeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CoursePayCouponQuest;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.CourseApi;
import com.zalrivan.app.iart_school.net.api.OrderApi;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.couorse.contract.CoursePackgePayConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

public class CoursePackgePayPresenter implements CoursePackgePayConstract.CoursePackgePayPresenter{
    private Activity mActivity;

    private CoursePackgePayConstract.CoursePackgePayView courseView;


    public CoursePackgePayPresenter(Activity activity) {
        this.mActivity = activity;
        // The cast happens once at construction, so an Activity that does not implement
        // CoursePackgePayView fails here instead of inside a network callback.
        courseView = (CoursePackgePayConstract.CoursePackgePayView) mActivity;
    }


    @Override
    public void getPayInfo(String productid,int productcategory) {
        // A fresh bean is built on every call from the product id and category; nothing is cached
        // between calls.
        CoursePackgeQuestBean questBean = new CoursePackgeQuestBean();
        questBean.setProductid(productid);
        questBean.setProductcategory(productcategory);
        BaseObject.getInstance().setContent(questBean);
        RetrofitManager.getServer(CourseApi.class)
                .getCoursePackgeInfo(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CoursePackgeBean>(mActivity) {
                    @Override
                    public void onNext(CoursePackgeBean coursePackgeBean) {
                        courseView.getCourseInfo(coursePackgeBean);
                    }


                });
    }

    @Override
    public void queryCoupon(String productid) {
        CoursePayCouponQuest coursePayCouponQuest = new CoursePayCouponQuest();
        // The coupon request always carries a one-element product list with quantity 1, so coupons
        // are asked for a single unit of the given product.
        CoursePayCouponQuest.CouPonQuest couPonQuest = new CoursePayCouponQuest.CouPonQuest();
        couPonQuest.setProductid(productid);
        couPonQuest.setQuantity(1);
        ArrayList<CoursePayCouponQuest.CouPonQuest> mList = new ArrayList<>();
        mList.add(couPonQuest);
        coursePayCouponQuest.setProducts(mList);

        BaseObject.getInstance().setContent(mList);

        RetrofitManager.getServer(OrderApi.class)
                .queryCoupon(coursePayCouponQuest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<CourseCouponBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<CourseCouponBean> courseCouponBean) {
                        courseView.queryCoupon(courseCouponBean);
                    }


                });
    }

    @Override
    public void getOrderMsg(int ordertype, OrderMessageQuest.PaymentBean paymentBean,
                            OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean
            , List<OrderMessageQuest.DetailsBean> detailsBeans, List<OrderMessageQuest.DiscountBean> discountBeans) {

        OrderMessageQuest orderMessageQuest = new OrderMessageQuest();
        orderMessageQuest.setOrdertype(ordertype);
        // Cash is fixed at 0 for every order built here, while payment, invoice info, details and
        // discounts come from the caller unaltered.
        orderMessageQuest.setCash(0);
        orderMessageQuest.setPayment(paymentBean);
        orderMessageQuest.setOrderinvoiceinfo(orderinvoiceinfoBean);
        orderMessageQuest.setDetails(detailsBeans);
        orderMessageQuest.setDiscount(discountBeans);

        BaseObject.getInstance().setContent(orderMessageQuest);
        RetrofitManager.getServer(OrderApi.class)
                .getOrderMeg(orderMessageQuest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrderMsgBean>(mActivity) {
                    @Override
                    public void onNext(OrderMsgBean orderMsgBean) {
                        // An exact comparison against 0: a total of 0 calls pay(orderid, true),
                        // while any other value, for example 30 or a negative amount, calls
                        // pay(orderid, false).
                        if (orderMsgBean.getTotalactualprice() == 0) {
                            courseView.pay(orderMsgBean.getOrderid(), true);
                        } else {
                            courseView.pay(orderMsgBean.getOrderid(), false);
                        }
                    }

                });
    }




    @Override
    public void getUserInfo() {
        // The profile request carries no parameters, only an EmptyQuestBean, and unlike the other
        // three calls it shows no progress bar.
        EmptyQuestBean emptyQuestBean = new EmptyQuestBean();

        BaseObject.getInstance().setContent(emptyQuestBean);

        RetrofitManager.getServer(PersonApi.class)
                .getUserInfo(emptyQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserInfoBean>(mActivity) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // A null body is ignored here, so the view is not called at all in that
                        // case.
                        if (userInfoBean != null){
                            courseView.getUserInfo(userInfoBean);
                        }
                    }

                });
    }
}
