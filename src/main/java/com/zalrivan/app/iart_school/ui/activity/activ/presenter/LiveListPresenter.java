/*
 * Fetches one page of live sessions and passes its rows to the activity acting as LiveView, with
 * the subscription disposed by AutoDispose when the activity reaches ON_DESTROY.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.LiveBean;
import com.zalrivan.app.iart_school.bean.requestbean.PageQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.LiveListConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class LiveListPresenter implements LiveListConstract.LivePresenter
{
    private Activity mActivity;
    private LiveListConstract.LiveView liveView;


    public LiveListPresenter(Activity activity)
    {
        mActivity = activity;
        // The activity must implement LiveView, or this cast throws ClassCastException.
        liveView = ((LiveListConstract.LiveView) activity);
    }

    @Override
    public void queryActivList(int type,int pageNum,int pageSize)
    {

        // Only page number and size go to the server; type stays on the client, where it picks the
        // progress mode and is passed back to the view.
        PageQuestBean bean = new PageQuestBean(pageNum,pageSize);
        BaseObject.getInstance().setContent(bean);

        RetrofitManager.getServer(MainApi.class)
                .getLiveData(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, type==0))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<LiveBean>()
                {
                    @Override
                    public void onNext(LiveBean liveBean)
                    {
                        // Passing type back with the rows lets the view handle each page according
                        // to the type the call was made with; getRows is called without a null
                        // check on liveBean.
                        liveView.getLiveData(type,liveBean.getRows());
                    }
                });

    }

}
