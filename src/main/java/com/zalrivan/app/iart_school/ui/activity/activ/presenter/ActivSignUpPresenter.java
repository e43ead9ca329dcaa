/*
 * Drives the activity sign-up screen through four independent network requests: sign-up for a
 * product, coupon lookup for a product and quantity, order submission and ticket-count lookup.
 * Each builds a request bean, gives it to BaseObject and sends it through the API. Each request
 * runs through the same chain of response handling, thread transformer, progress bar and
 * AutoDispose bound to ON_DESTROY. The decoded result goes to the Activity, which doubles as the
 * view. The methods share no state besides the Activity and can be called in any order.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ActivSignBean;
import com.zalrivan.app.iart_school.bean.ActivityCountBean;
import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.OrderMsgBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivSignupQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivityCountQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CoursePayCouponQuest;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ActivApi;
import com.zalrivan.app.iart_school.net.api.OrderApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.ActivSignUpConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

public class ActivSignUpPresenter implements ActivSignUpConstract.ActivSignUpPresenter {

    private Activity mActivity;
    private ActivSignUpConstract.ActivSignUpView activView;

    /**
     * mActivity must implement ActivSignUpView and LifecycleOwner. The view cast happens once
     * here, while the LifecycleOwner cast is repeated on every request, so a wrong host fails at
     * construction or at the first call.
     */
    public ActivSignUpPresenter(Activity mActivity){
        this.mActivity = mActivity ;
        activView = (ActivSignUpConstract.ActivSignUpView) mActivity ;

    }

    /**
     * Only the product id is sent; the ActivSignBean that comes back is passed to the view as is.
     */
    @Override
    public void activSignup(String productId) {
        ActivSignupQuestBean signupQuestBean = new ActivSignupQuestBean();
        signupQuestBean.setProductid(productId);
        BaseObject.getInstance().setContent(signupQuestBean);
        RetrofitManager.getServer(ActivApi.class)
                .activSignup(signupQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ActivSignBean>(mActivity) {
                    @Override
                    public void onNext(ActivSignBean bean) {
                        activView.activSignUp(bean);
                    }
                });
    }

    @Override
    public void queryCoupon(String productId, int count) {
        // The coupon request wraps a single product entry in a list, so one lookup covers exactly
        // one product with the given quantity. For example, productId "p1" with count 2 yields
        // products = [{productid "p1", quantity 2}].
        CoursePayCouponQuest payCouponQuest = new CoursePayCouponQuest();
        CoursePayCouponQuest.CouPonQuest couPonQuest = new CoursePayCouponQuest.CouPonQuest();
        couPonQuest.setProductid(productId);
        couPonQuest.setQuantity(count);
        ArrayList<CoursePayCouponQuest.CouPonQuest> beans = new ArrayList<>();
        beans.add(couPonQuest);
        payCouponQuest.setProducts(beans);
        BaseObject.getInstance().setContent(beans);
        RetrofitManager.getServer(OrderApi.class).queryCoupon(payCouponQuest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<CourseCouponBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<CourseCouponBean> bean) {
                         activView.queryCoupon(bean);
                    }
                });
    }

    /**
     * Assembles an order from the caller's payment, invoice, detail and discount parts, submits
     * it, and tells the view how to pay the returned order.
     */
    @Override
    public void getOrderMsg(OrderMessageQuest.PaymentBean paymentBean, OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean, List<OrderMessageQuest.DetailsBean> detailsBeans, List<OrderMessageQuest.DiscountBean> discountBean) {
        OrderMessageQuest questBean = new OrderMessageQuest();
        // The order type and cash values are fixed by this method; callers have no parameter to
        // change them.
        questBean.setOrdertype(1004);
        questBean.setCash(0);
        questBean.setPayment(paymentBean);
        questBean.setOrderinvoiceinfo(orderinvoiceinfoBean);
        questBean.setDetails(detailsBeans);
        questBean.setDiscount(discountBean);
        BaseObject.getInstance().setContent(questBean);
        RetrofitManager.getServer(OrderApi.class).getOrderMeg(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrderMsgBean>(mActivity) {
                    @Override
                    public void onNext(OrderMsgBean bean) {
                        // The view always gets the returned order id; only the flag depends on the
                        // price. A total actual price of 0 gives pay(id, true), and any other
                        // value, say 99, gives pay(id, false).
                        if (bean.getTotalactualprice()==0){
                            activView.pay(bean.getOrderid(),true);
                        }else {
                            activView.pay(bean.getOrderid(),false);
                        }

                    }
                });
    }

    @Override
    public void queryCustomerActivity(String proctuctId) {
        // The product id is sent as the business id of the count request.
        ActivityCountQuestBean bean = new ActivityCountQuestBean();
        bean.setBusinessid(proctuctId);
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(ActivApi.class).queryCustomerActivity(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ActivityCountBean>(mActivity) {
                    @Override
                    public void onNext(ActivityCountBean bean) {
                        // Only the ticket count reaches the view; the other fields of
                        // ActivityCountBean are not passed on.
                        activView.queryActivityCount(bean.getTicketCount());
                    }
                });
    }
}
