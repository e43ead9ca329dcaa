/*
 * Drives the live-watching screen: it loads watch data for a session, sends a like, requests a
 * sign for an id and loads the user's profile, each through its own Retrofit call. Every result
 * goes to the activity, which doubles as LiveContract.View, and every subscription is disposed by
 * AutoDispose when the activity reaches ON_DESTROY. The calls share no state beyond the activity
 * and may complete in any order. Only getUserInfo shows a progress bar and drops a null response.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ImSignBean;
import com.zalrivan.app.iart_school.bean.LiveLikecountBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ImSignQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LiveLikeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LiveQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ActivApi;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.LiveContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class LivePresenter implements LiveContract.Presenter
{

    /**
     * Cast to LifecycleOwner in every request, which throws ClassCastException if the activity is
     * not one.
     */
    private Activity mActivity;
    private LiveContract.View liveView;

    public LivePresenter(Activity activity)
    {
        mActivity = activity;
        // The activity must implement LiveContract.View, or this cast throws ClassCastException.
        liveView = ((LiveContract.View) activity);
    }


    @Override
    public void queryActivityWatch(String id)
    {
        // queryActivityWatch and createLike both answer with LiveLikecountBean, so the view gets
        // the same result type from either call.
        LiveQuestBean bean = new LiveQuestBean(id);
        BaseObject.getInstance().setContent(bean);

        RetrofitManager.getServer(ActivApi.class)
                .queryActivityWatch(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<LiveLikecountBean>()
                {
                    @Override
                    public void onNext(LiveLikecountBean t)
                    {
                        liveView.queryActivityWatch(t);
                    }
                });
    }

    @Override
    public void createLike(String id)
    {
        // The second argument is fixed at 1 on every call.
        LiveLikeQuestBean bean = new LiveLikeQuestBean(id, 1);
        BaseObject.getInstance().setContent(bean);

        RetrofitManager.getServer(ActivApi.class)
                .createLike(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<LiveLikecountBean>()
                {
                    @Override
                    public void onNext(LiveLikecountBean t)
                    {
                        // Each call sends a new request, and repeated calls are not merged or
                        // skipped here.
                        liveView.createLike(t);
                    }
                });
    }

    @Override
    public void userSign(String id)
    {
        // The id is the only field sent; the response is split into customer id and sign before it
        // reaches the view.
        ImSignQuestBean bean = new ImSignQuestBean(id);

        RetrofitManager.getServer(ActivApi.class)
                .userSig(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ImSignBean>()
                {
                    @Override
                    public void onNext(ImSignBean t)
                    {
                        liveView.userSign(t.getCustomerid(),t.getSign());
                    }
                });

    }


    @Override
    public void getUserInfo()
    {

        // Profile lookup takes no parameters, so an empty bean is sent and registered.
        EmptyQuestBean bean = new EmptyQuestBean();
        BaseObject.getInstance().setContent(bean);

        RetrofitManager.getServer(PersonApi.class)
                .getUserInfo(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserInfoBean>(mActivity)
                {
                    @Override
                    public void onNext(UserInfoBean t)
                    {

                        // A null body is dropped, so the view gets no callback in that case.
                        if (t != null)
                        {
                            liveView.getUserInfo(t);
                        }

                    }
                });

    }


}
