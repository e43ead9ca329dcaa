/*
 * Backs a VIP payment screen: it loads a product's pay info, the coupons for that product and the
 * current user, then creates the order whose price decides how the activity pays. Each call builds
 * its own request and records it on the shared BaseObject singleton. Every call then runs through
 * the response and thread transformers and an AutoDispose scope tied to ON_DESTROY, and results go
 * to the activity, which the constructor casts to the view interface. The methods share no state
 * beyond the activity and view, so the activity chooses the order of calls.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.OrderMsgBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.VipPayInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivSignupQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CoursePayCouponQuest;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.OrderApi;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.api.VipApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipV2PayConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

public class VipV2PayPresenter implements VipV2PayConstract.VipV2PayPresenter {


    private Activity mActivity;

    private VipV2PayConstract.VipV2PayView vipV2PayView;


    public VipV2PayPresenter(Activity mActivity) {
        this.mActivity = mActivity;

        // Requires the activity to implement VipV2PayView; otherwise construction fails with
        // ClassCastException.
        vipV2PayView = (VipV2PayConstract.VipV2PayView) mActivity;
    }

    @Override
    public void getVipPayInfo(String productid) {
        // Only productid is set on the request bean; no other field of ActivSignupQuestBean is
        // filled here.
        ActivSignupQuestBean activSignupQuestBean = new ActivSignupQuestBean();
        activSignupQuestBean.setProductid(productid);
        BaseObject.getInstance().setContent(activSignupQuestBean);
        RetrofitManager.getServer(VipApi.class).getVipPayInfo(activSignupQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<VipPayInfoBean>(mActivity) {

                    @Override
                    public void onNext(VipPayInfoBean responseBody) {
                        vipV2PayView.getVipPayInfo(responseBody);

                    }
                });
    }


    @Override
    public void queryCoupon(String productid) {

        // Coupons are queried for exactly one product with quantity 1, wrapped in a one-element
        // products list.
        CoursePayCouponQuest quest = new CoursePayCouponQuest();
        CoursePayCouponQuest.CouPonQuest couPonQuest = new CoursePayCouponQuest.CouPonQuest();
        couPonQuest.setProductid(productid);
        couPonQuest.setQuantity(1);
        ArrayList<CoursePayCouponQuest.CouPonQuest> list = new ArrayList<>();
        list.add(couPonQuest);
        quest.setProducts(list);
        BaseObject.getInstance().setContent(list);
        // This call passes false to ProgressHandler, while getVipPayInfo and getOrderMsg pass
        // true, and getUserInfo applies no ProgressHandler at all.
        RetrofitManager.getServer(OrderApi.class).queryCoupon(quest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<CourseCouponBean>>(mActivity) {

                    @Override
                    public void onNext(ArrayList<CourseCouponBean> responseBody) {
                        vipV2PayView.queryCoupon(responseBody);
                    }
                });

    }


    /**
     * The order is always created with cash set to 0; payment, invoice info, details and discounts
     * are passed through unchanged and not checked here.
     */
    @Override
    public void getOrderMsg(int ordertype, OrderMessageQuest.PaymentBean paymentBean, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean, List<OrderMessageQuest.DetailsBean> details, List<OrderMessageQuest.DiscountBean> discount) {
        OrderMessageQuest bean = new OrderMessageQuest();
        bean.setOrdertype(ordertype);
        bean.setCash(0);
        bean.setPayment(paymentBean);
        bean.setOrderinvoiceinfo(orderinvoiceinfoBean);
        bean.setDetails(details);
        bean.setDiscount(discount);
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(OrderApi.class).getOrderMeg(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrderMsgBean>(mActivity) {

                    @Override
                    public void onNext(OrderMsgBean responseBody) {
                        // The flag passed to pay is true only when totalactualprice equals 0: a
                        // total of 0 gives pay(orderid, true), a total of 30 gives pay(orderid,
                        // false), and the order id is sent in both cases.
                        if (responseBody.getTotalactualprice() == 0) {
                            vipV2PayView.pay(responseBody.getOrderid(), true);
                        } else {
                            vipV2PayView.pay(responseBody.getOrderid(), false);
                        }
                    }
                });

    }


    /**
     * No ProgressHandler is applied to this load, unlike the pay info and order requests.
     */
    @Override
    public void getUserInfo() {
        EmptyQuestBean emptyQuestBean = new EmptyQuestBean();
        BaseObject.getInstance().setContent(emptyQuestBean);
        RetrofitManager.getServer(PersonApi.class).getUserInfo(emptyQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserInfoBean>(mActivity) {
                    @Override
                    public void onNext(UserInfoBean responseBody) {
                        // A null body is dropped without notice, so the view is not called at all
                        // for it.
                        if (responseBody != null) {
                            vipV2PayView.getUserInfo(responseBody);

                        }
                    }
                });

    }

}
