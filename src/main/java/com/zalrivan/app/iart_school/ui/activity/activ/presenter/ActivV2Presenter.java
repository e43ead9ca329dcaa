/*
 * Fetches one page of the activity list and passes its rows to the hosting Activity, tagged with
 * the caller's type so the view can tell which load produced them. The Activity serves as context,
 * lifecycle owner and view, and the request is disposed at ON_DESTROY.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ActivityBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivityRequestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.ActivV2Constract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class ActivV2Presenter implements ActivV2Constract.ActivV2Presenter {

    private Activity mActivity;
    private ActivV2Constract.ActivV2View activV2View;

    /**
     * The Activity must implement ActivV2View and LifecycleOwner, or the casts here and in
     * queryActivList throw ClassCastException.
     */
    public ActivV2Presenter(Activity mActivity){
        this.mActivity  = mActivity ;
        activV2View = (ActivV2Constract.ActivV2View) mActivity ;
    }

    @Override
    public void queryActivList(int type, int pageNum, int pageSize) {
        ActivityRequestBean requestBean = new ActivityRequestBean();
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(pageSize);
        // The attribute is fixed here. The type argument is never sent to the server; it only sets
        // the progress flag and the tag passed back to the view.
        requestBean.setAttribute(1000);
        BaseObject.getInstance().setContent(requestBean);
        // applyProgressBar gets true only when type is 0: type 0 passes true, while type 1 or any
        // other value passes false.
        RetrofitManager.getServer(MainApi.class).getActivityList(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, type==0))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ActivityBean>(mActivity) {
                    @Override
                    public void onNext(ActivityBean bean) {
                        // The type captured from the call is echoed back with bean.getRows(), so
                        // the view can match this page to the request that produced it.
                        activV2View.getActivity(type,bean.getRows());
                    }
                });
    }
}
