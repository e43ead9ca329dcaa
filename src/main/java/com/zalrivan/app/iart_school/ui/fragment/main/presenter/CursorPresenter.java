/*
 * Loads the home course data in one request and passes the server's map of lists to the view as
 * received. The request carries only a fixed classtype and is also stored in the BaseObject
 * singleton. The reply then goes through the response helper, a thread switch and a progress bar
 * transformer.
 */
package com.zalrivan.app.iart_school.ui.fragment.main.presenter;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.HomeCursorBean;
import com.zalrivan.app.iart_school.bean.requestbean.HomeCursorRequestbean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.fragment.main.contract.CursorConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Map;

public class CursorPresenter implements CursorConstract.CursorPresenter {
    private Activity mActivity;
    private CursorConstract.CursorView cursorView;

    public CursorPresenter(Activity mActivity, CursorConstract.CursorView cursorView) {
        this.mActivity = mActivity;
        this.cursorView = cursorView;
    }

    @Override
    public void getAllData() {
        HomeCursorRequestbean requestbean = new HomeCursorRequestbean();
        // The classtype is the constant 1000, and callers cannot choose another value.
        requestbean.setClasstype(1000);
        BaseObject.getInstance().setContent(requestbean);
        // No event is given to AutoDispose here, so it disposes at the lifecycle event that
        // mirrors the state at subscription time. mActivity must implement LifecycleOwner for the
        // cast to succeed.
        RetrofitManager.getServer(MainApi.class)
                .getHomeCursor(requestbean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity)))
                .subscribe(new NetObserver<Map<String,ArrayList<HomeCursorBean>>>(mActivity){
                    @Override
                    public void onNext(Map<String, ArrayList<HomeCursorBean>> map) {
                        // The map is forwarded without a null or empty check, so the view must
                        // handle whatever the server returned.
                        cursorView.getAllData(map);
                    }
                });
    }
}
