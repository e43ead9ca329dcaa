/*
 * Backs the screen that pays for a live course: each public method builds a request bean,
 * registers it through BaseObject.getInstance().setContent, sends it through the matching Retrofit
 * service and passes the parsed result to the view. Every call goes through the same response
 * handling and thread switching, and every call but getUserInfo also goes through ProgressHandler.
 * Each subscription is tied by AutoDispose to the activity's ON_DESTROY event, so it is disposed
 * once the activity is destroyed. The activity doubles as the view, and each request has its own
 * LiveCoursePayView callback, so calls are independent and may finish in any order.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.CourseCouponBean;
import com.zalrivan.app.iart_school.bean.LiveCoursePayBean;
import com.zalrivan.app.iart_school.bean.OrderMsgBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.CoursePayCouponQuest;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LiveCoursePayQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.OrderMessageQuest;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ActivApi;
import com.zalrivan.app.iart_school.net.api.OrderApi;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.LiveCoursePayConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

public class LiveCousePayPresenter implements LiveCoursePayConstract.LiveCoursePayPresenter
{

    /**
     * Serves as the context for progress and observers and as the LifecycleOwner; the cast in each
     * request throws ClassCastException if the activity is not a LifecycleOwner.
     */
    private Activity mActivity;
    /**
     * Same object as mActivity, seen through the view interface; the constructor cast throws
     * ClassCastException when the activity does not implement LiveCoursePayView.
     */
    private LiveCoursePayConstract.LiveCoursePayView liveCoursePayView;

    public LiveCousePayPresenter(Activity activity)
    {
        mActivity = activity;
        liveCoursePayView = ((LiveCoursePayConstract.LiveCoursePayView) activity);
    }

    @Override
    public void queryDetails(String activityid)
    {

        // The second constructor argument is fixed at 1 on every call; only the activity id
        // varies.
        LiveCoursePayQuestBean bean = new LiveCoursePayQuestBean(activityid, 1);
        BaseObject.getInstance().setContent(bean);

        // The response is handled and moved between threads before the progress bar and
        // AutoDispose are applied, and nothing is sent until subscribe runs.
        RetrofitManager.getServer(ActivApi.class)
                .queryByActivityDetail(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<LiveCoursePayBean>(mActivity)
                {
                    @Override
                    public void onNext(LiveCoursePayBean t)
                    {
                        liveCoursePayView.queryDetails(t);
                    }
                });
    }

    @Override
    public void queryCoupon(String projectid , int quantity )
    {

        // The body holds a one-element product list for projectid, with its quantity set to 1.
        CoursePayCouponQuest bean = new CoursePayCouponQuest();
        CoursePayCouponQuest.CouPonQuest quest = new CoursePayCouponQuest.CouPonQuest();
        quest.setProductid(projectid);
        quest.setQuantity(1);

        ArrayList<CoursePayCouponQuest.CouPonQuest> list = new ArrayList<>();
        list.add(quest);

        bean.setProducts(list);

        BaseObject.getInstance().setContent(list);

        RetrofitManager.getServer(OrderApi.class)
                .queryCoupon(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<CourseCouponBean>>(mActivity)
                {
                    @Override
                    public void onNext(ArrayList<CourseCouponBean> t)
                    {
                        liveCoursePayView.queryCoupon(t);
                    }
                });

    }


    @Override
    public void getOrderMsg(
            OrderMessageQuest.PaymentBean paymentBean,
            OrderMessageQuest.OrderinvoiceinfoBean orderinvoiceinfoBean,
            List<OrderMessageQuest.DetailsBean> detailsBeans,
            List<OrderMessageQuest.DiscountBean> discountBeans
    )
    {

        // Order type 1028 and cash 0 are fixed, while payment, invoice, detail and discount parts
        // come straight from the caller and none of them is checked for null here.
        OrderMessageQuest quest = new OrderMessageQuest();
        quest.setOrdertype(1028);
        quest.setCash(0);
        quest.setPayment(paymentBean);
        quest.setOrderinvoiceinfo(orderinvoiceinfoBean);
        quest.setDetails(detailsBeans);
        quest.setDiscount(discountBeans);
        BaseObject.getInstance().setContent(quest);

        RetrofitManager.getServer(OrderApi.class).getOrderMeg(quest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<OrderMsgBean>(mActivity)
                {
                    @Override
                    public void onNext(OrderMsgBean t)
                    {

                        //如果优惠卷优惠过后金额为0
                        if (t.getTotalactualprice()==0){
                            liveCoursePayView.pay(t.getOrderid(),true);
                        }else {
                            liveCoursePayView.pay(t.getOrderid(),false);
                        }
                    }
                });
    }


    @Override
    public void getUserInfo()
    {
        // User info needs no parameters, so an empty bean is sent and registered.
        EmptyQuestBean bean = new EmptyQuestBean();
        BaseObject.getInstance().setContent(bean);

        // No progress bar is applied to this request.
        RetrofitManager.getServer(PersonApi.class)
                .getUserInfo(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserInfoBean>(mActivity)
                {
                    @Override
                    public void onNext(UserInfoBean t)
                    {

                        // A null body is dropped, so the view gets no callback at all in that
                        // case.
                        if (t != null)
                        {
                            liveCoursePayView.getUserInfo(t);
                        }
                    }
                });
    }

}
