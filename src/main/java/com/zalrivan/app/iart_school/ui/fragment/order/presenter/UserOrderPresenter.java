/*
 * Turns order-list actions into server calls and passes the results to the view. Each method fills
 * a request bean, stores it on the shared BaseObject instance and sends it through
 * RetrofitManager. It then subscribes with a NetObserver on the activity and overrides only
 * onNext, so the view is called only from successful responses. Every subscription is tied to the
 * activity's ON_DESTROY event, so the activity passed in must also be a LifecycleOwner or the cast
 * fails on the first request.
 */
package com.zalrivan.app.iart_school.ui.fragment.order.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ChangePaymentBean;
import com.zalrivan.app.iart_school.bean.OrderCancelBean;
import com.zalrivan.app.iart_school.bean.UserOrderBean;
import com.zalrivan.app.iart_school.bean.requestbean.ChangePaymentQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderDetailsQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.UserOrderQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.OrderApi;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.pay.PayType;
import com.zalrivan.app.iart_school.ui.fragment.order.contract.UserOrderContract;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class UserOrderPresenter implements UserOrderContract.UserOrderPresenter {

    /**
     * Host activity: the context for each NetObserver and, cast to LifecycleOwner, the lifecycle
     * whose destruction ends every request.
     */
    private Activity mActivity;
    /**
     * Receives each result, and is called only from onNext callbacks.
     */
    private UserOrderContract.UserOrderView userOrderView;

    public UserOrderPresenter(Activity mActivity, UserOrderContract.UserOrderView userOrderView) {
        this.mActivity = mActivity;
        this.userOrderView = userOrderView;
    }

    //更换支付方式
    @Override
    public void changePayment(String orderid, String paymentid, Integer subPayMode) {
        // The caller's sub-mode goes into the request unchanged; the sub-mode in the response, not
        // this argument, decides which pay type the view gets.
        ChangePaymentQuestBean bean = new ChangePaymentQuestBean();
        bean.setOrderid(orderid);
        bean.setPaymentid(paymentid);
        // The payment mode is always 1007, whatever the caller passes.
        bean.setPaymentmode(1007);
        bean.setSubpaymode(subPayMode);
        // Stores this request bean on the shared BaseObject instance before sending; getOrder and
        // orderCancel do the same with their own beans.
        BaseObject.getInstance().setContent(bean);
        // ResponseHande.rxResponseHelper is composed first, then the thread switch, then disposal
        // on ON_DESTROY, so no callback reaches the view after the activity is destroyed.
        RetrofitManager.getServer(OrderApi.class).changePayment(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<ChangePaymentBean>threadChange())
                .as(AutoDispose.<ChangePaymentBean>autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ChangePaymentBean>(mActivity) {
                               @Override
                               public void onNext(ChangePaymentBean bean) {
                                   // Maps the returned sub-mode to a pay type: 1000 gives ALIPAY,
                                   // 1003 WECHATPAY and 1011 HUAWEIPAY. Any other value matches no
                                   // case, so the view is not called at all.
                                   switch (bean.getSubpaymode()) {
                                       case 1000:
                                           userOrderView.changePayment(bean.getPaymentid(), PayType.ALIPAY);
                                           break;
                                       case 1003:
                                           userOrderView.changePayment(bean.getPaymentid(), PayType.WECHATPAY);
                                           break;
                                       case 1011:
                                           userOrderView.changePayment(bean.getPaymentid(), PayType.HUAWEIPAY);
                                           break;
                                   }

                               }
                           }

                );

    }

    /**
     * Requests one page of the user's orders; for example, currentIndex 2 with pageSize 10 sends
     * pageNum 2 and pageSize 10.
     */
    @Override
    public void getOrder(int type, int currentIndex, int pageSize, int paymentStatus) {
        UserOrderQuestBean bean = new UserOrderQuestBean();
        bean.setPageNum(currentIndex);
        bean.setPageSize(pageSize);
        // Only a positive status is set; zero or a negative value leaves the bean's payment status
        // at its default.
        if (paymentStatus > 0) {
            bean.setPaymentstatus(paymentStatus);
        }
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(PersonApi.class).getUserOrder(bean).compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<UserOrderBean>threadChange())
                .as(AutoDispose.<UserOrderBean>autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserOrderBean>(mActivity) {
                               @Override
                               public void onNext(UserOrderBean userOrderBean) {
                                   // type is never sent to the server; it is handed back with the
                                   // rows so the view can tell which request these rows answer.
                                   userOrderView.getOrder(type, userOrderBean.getRows());
                               }
                           }

                );
    }

    //取消订单
    @Override
    public void orderCancel(String orderId) {
        // Reuses the order-details request bean with only the order id set.
        OrderDetailsQuestBean bean = new OrderDetailsQuestBean();
        bean.setOrderid(orderId);
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(OrderApi.class).orderCancel(bean).compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.<OrderCancelBean>threadChange())
                .as(AutoDispose.<OrderCancelBean>autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrderCancelBean>(mActivity) {
                               @Override
                               public void onNext(OrderCancelBean bean) {
                                   // A return code of 1 counts as success and notifies the view;
                                   // any other code shows the server's message as a short toast
                                   // and leaves the view untouched.
                                   if (1 == bean.getRtncode()) {
                                       userOrderView.cancnelSuceess();
                                   } else {
                                       ToastUtils.showShort(bean.getRtnmsg());
                                   }

                               }
                           }

                );


    }
}
