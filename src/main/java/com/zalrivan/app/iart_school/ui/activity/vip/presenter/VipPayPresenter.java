/*
 * Drives the VIP checkout screen. getVipPayInfo loads pricing for a product and its three class
 * codes, queryCoupon asks for coupons usable on one unit of that product, and getOrderMsg submits
 * the order and tells the view whether it must be paid. Each call builds its request, hands it to
 * the BaseObject singleton, runs it through the shared response, threading and progress
 * transformers, and is disposed at ON_DESTROY. The methods share only the activity and view
 * fields, so callers set their order, such as loading pricing and coupons before submitting.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.OrderMsgBean;
import com.zalrivan.app.iart_school.bean.VipPayInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivSignupQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CoursePayCouponQuest;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.OrderApi;
import com.zalrivan.app.iart_school.net.api.VipApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipPayConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

public class VipPayPresenter implements VipPayConstract.VipPayPresenter {
    private Activity mActivity;
    private VipPayConstract.VipPayView vipDetailsView;

    public VipPayPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        // Construction throws ClassCastException unless the activity implements VipPayView; the
        // activity must also be a LifecycleOwner for the later calls.
        vipDetailsView = (VipPayConstract.VipPayView) mActivity;
    }


    @Override
    public void getVipPayInfo(String productId, int productCategory, String lClassCode, String mClassCode, String sClassCode) {
        // The pay-info request reuses ActivSignupQuestBean, filled with the product id, its
        // category and the three class codes exactly as given.
        ActivSignupQuestBean activSignupQuestBean = new ActivSignupQuestBean();
        activSignupQuestBean.setProductid(productId);
        activSignupQuestBean.setProductcategory(productCategory);
        activSignupQuestBean.setLclasscode(lClassCode);
        activSignupQuestBean.setMclasscode(mClassCode);
        activSignupQuestBean.setSclasscode(sClassCode);
        BaseObject.getInstance().setContent(activSignupQuestBean);
        RetrofitManager.getServer(VipApi.class).getVipPayInfo(activSignupQuestBean).compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<VipPayInfoBean>(mActivity) {
                    @Override
                    public void onNext(VipPayInfoBean vipPayInfoBean) {
                        vipDetailsView.getVipPayInfo(vipPayInfoBean);
                    }
                });

    }

    @Override
    public void queryCoupon(String productId) {

        // The coupon endpoint receives this CoursePayCouponQuest wrapper, which holds the products
        // list built below.
        CoursePayCouponQuest coursePayCouponQuest = new CoursePayCouponQuest();
        CoursePayCouponQuest.CouPonQuest couPonQuest = new CoursePayCouponQuest.CouPonQuest();
        couPonQuest.setProductid(productId);
        // The coupon query always covers exactly one unit of the single product passed in, so
        // product id P yields the list [{P, 1}].
        couPonQuest.setQuantity(1);
        ArrayList<CoursePayCouponQuest.CouPonQuest> products = new ArrayList<>();
        products.add(couPonQuest);
        coursePayCouponQuest.setProducts(products);

        BaseObject.getInstance().setContent(products);

        RetrofitManager.getServer(OrderApi.class).queryCoupon(coursePayCouponQuest)
                .compose(ResponseHande.rxResponseHelper()).compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<CourseCouponBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<CourseCouponBean> courseCouponBeanArrayList) {
                        vipDetailsView.queryCoupon(courseCouponBeanArrayList);
                    }
                });

    }

    @Override
    public void getOrderMsg(int orderType, OrderMessageQuest.PaymentBean payment, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfo, List<OrderMessageQuest.DetailsBean> details, List<OrderMessageQuest.DiscountBean> discount) {
        OrderMessageQuest orderMessageQuest = new OrderMessageQuest();
        orderMessageQuest.setOrdertype(orderType);
        // Cash is always sent as 0; the amount still due comes back from the server as
        // totalactualprice.
        orderMessageQuest.setCash(0);
        orderMessageQuest.setPayment(payment);
        orderMessageQuest.setOrderinvoiceinfo(orderinvoiceinfo);
        // The details and discount lists are stored as received, so the caller must finish
        // building them before calling.
        orderMessageQuest.setDetails(details);
        orderMessageQuest.setDiscount(discount);
        BaseObject.getInstance().setContent(orderMessageQuest);
        RetrofitManager.getServer(OrderApi.class).getOrderMeg(orderMessageQuest).compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrderMsgBean>(mActivity) {
                    @Override
                    public void onNext(OrderMsgBean bean) {
                        // A zero total means the order needs no payment
                        if (bean.getTotalactualprice() == 0) {
                            vipDetailsView.pay(bean.getOrderid(), true);
                        } else {
                            // Any other total, such as 99 or a negative value, lands here and the
                            // view goes on with isFree false; both branches take the order id from
                            // the same reply.
                            vipDetailsView.pay(bean.getOrderid(), false);
                        }
                    }
                });
    }
}
