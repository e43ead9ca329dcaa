/*
 * Sends a free-text suggestion from the user to the server and tells the screen once it has been
 * accepted. The text is packed into a DanymicReportQuestBean and passed to the shared BaseObject
 * instance. The bean is then sent through ArtHomeApi.createByComplaint, with a progress bar and a
 * subscription tied to the activity's ON_DESTROY event.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.requestbean.DanymicReportQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ArtHomeApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.contract.SuggestionContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class SuggestionPresenter implements SuggestionContract.Presenter {

    private Activity mActivity;
    private SuggestionContract.View view;


    /**
     * The activity must implement SuggestionContract.View and LifecycleOwner, or the casts throw
     * ClassCastException.
     */
    public SuggestionPresenter(Activity activity){
        this.mActivity = activity;
        this.view = (SuggestionContract.View) activity;
    }


    @Override
    public void report(String text) {


        // Only text varies between calls. The other arguments are fixed: null, 1001, 1005, null,
        // so every suggestion carries these same values.
        DanymicReportQuestBean questBean = new DanymicReportQuestBean(null, 1001, 1005, null, text);
        BaseObject.getInstance().setContent(questBean);

        RetrofitManager.getServer(ArtHomeApi.class).createByComplaint(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Object>(mActivity) {
                    @Override
                    public void onNext(Object o) {
                        // The response body is ignored; the view is only told that the report
                        // succeeded.
                        view.report();
                    }
                });
    }
}
