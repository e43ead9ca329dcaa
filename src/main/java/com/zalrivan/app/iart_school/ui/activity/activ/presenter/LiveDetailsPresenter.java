/*
 * Loads a live session's details, creates a collection entry for it and requests a sign for a
 * name, each through its own Retrofit call whose result goes to the activity acting as
 * LiveConstractView. The three requests share no state beyond the activity and run independently,
 * and each subscription is disposed by AutoDispose when the activity reaches ON_DESTROY. Only
 * createCollection shows a progress bar.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.CollectionBean;
import com.zalrivan.app.iart_school.bean.ImSignBean;
import com.zalrivan.app.iart_school.bean.LiveDetailsBean;
import com.zalrivan.app.iart_school.bean.requestbean.CreateCollectionQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ImSignQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LiveDetailsQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ActivApi;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.LiveDetailsConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class LiveDetailsPresenter implements LiveDetailsConstract.LiveConstractPresenter
{

    /**
     * Used as context for the observers and cast to LifecycleOwner for AutoDispose in every
     * request; the cast throws ClassCastException if the activity is not one.
     */
    private Activity mActivity;
    /**
     * Same object as mActivity seen as the contract's view; the constructor cast throws
     * ClassCastException if the activity does not implement it.
     */
    private LiveDetailsConstract.LiveConstractView liveView;


    public LiveDetailsPresenter(Activity activity)
    {
        mActivity = activity;
        liveView = ((LiveDetailsConstract.LiveConstractView) activity);
    }

    @Override
    public void queryActivList(String id)
    {
        // Details come from MainApi, while the other two requests here go to ActivApi.
        LiveDetailsQuestBean bean = new LiveDetailsQuestBean(id);
        BaseObject.getInstance().setContent(bean);

        RetrofitManager.getServer(MainApi.class)
                .queryLiveDetails(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<LiveDetailsBean>(mActivity)
                {
                    @Override
                    public void onNext(LiveDetailsBean t)
                    {
                        liveView.queryLiveDetails(t);
                    }
                });
    }

    @Override
    public void createCollection(String activityid, String title, int activityType)
    {
        // Id, title and type are sent as given, with no checks here.
        CreateCollectionQuestBean bean = new CreateCollectionQuestBean(activityid, title, activityType);

        RetrofitManager.getServer(ActivApi.class)
                .createCollection(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CollectionBean>(mActivity)
                {
                    @Override
                    public void onNext(CollectionBean t)
                    {
                        liveView.createCollection(t);
                    }
                });

    }

    @Override
    public void userSign(String name)
    {
        // Only the name goes into this request, and no progress bar is shown for it.
        ImSignQuestBean bean = new ImSignQuestBean(name);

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
                        // The view receives the two fields separately, customer id first and then
                        // sign; t is used directly, so a null response would throw
                        // NullPointerException here.
                        liveView.userSign(t.getCustomerid(),t.getSign());
                    }
                });

    }

}
