/*
 * Loads the ticket types for one activity and passes them to the activity acting as
 * SelectTicketTypeView. The request body is built, registered with BaseObject and sent to
 * ActivApi.queryActivityTicket through response handling, thread switching and the progress bar,
 * and AutoDispose ends the subscription when the activity reaches ON_DESTROY.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.SelectTiketTypeBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivDetalsQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ActivApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.SelectTicketTypeConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class SelectTiketTypePresenter implements SelectTicketTypeConstract.SelectTicketTypePresenter
{

    /**
     * Also cast to LifecycleOwner in the request, which throws ClassCastException if the activity
     * is not one.
     */
    private Activity mActivity;
    private SelectTicketTypeConstract.SelectTicketTypeView selectTicketTypeView;


    public SelectTiketTypePresenter(Activity activity)
    {
        mActivity = activity;
        // The activity must implement SelectTicketTypeView, or this cast throws
        // ClassCastException.
        selectTicketTypeView = ((SelectTicketTypeConstract.SelectTicketTypeView) activity);
    }


    @Override
    public void queryTiketType(String activityid)
    {
        // The body is built empty and filled by setter; activityid goes in as given, with no check
        // for null or empty.
        ActivDetalsQuestBean bean = new ActivDetalsQuestBean();
        bean.setActivityid(activityid);
        BaseObject.getInstance().setContent(bean);

        RetrofitManager.getServer(ActivApi.class)
                .queryActivityTicket(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<SelectTiketTypeBean>(mActivity)
                {
                    @Override
                    public void onNext(SelectTiketTypeBean t)
                    {
                        // The result reaches the view only through onNext; failures are left to
                        // NetObserver, which receives the activity here.
                        selectTicketTypeView.queryTiketType(t);
                    }
                });
    }


}
