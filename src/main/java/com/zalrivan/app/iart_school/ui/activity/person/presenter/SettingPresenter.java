/*
 * Asks the server for app version information and hands the result to the settings screen. The
 * request bean is passed to the shared BaseObject instance before the MainApi call is made. The
 * call is wrapped with the response and thread-change transformers and a progress bar, and it is
 * disposed when the activity reaches ON_DESTROY.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.AppVersionBean;
import com.zalrivan.app.iart_school.bean.requestbean.AppVersionQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.contract.SettingConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class SettingPresenter implements SettingConstract.SettingPresenter {

    private Activity mActivity;
    private SettingConstract.SettingView settingView;

    /**
     * The activity must implement SettingConstract.SettingView and LifecycleOwner, or the casts
     * here and in queryAppVersion throw ClassCastException.
     */
    public SettingPresenter(Activity activity){
        this.mActivity = activity;
        settingView = (SettingConstract.SettingView) activity;
    }

    @Override
    public void queryAppVersion(int sysType) {
        AppVersionQuestBean questBean = new AppVersionQuestBean();
        // sysType is copied into the bean's apptype field unchanged.
        questBean.setApptype(sysType);
        BaseObject.getInstance().setContent(questBean);
        // The progress bar is applied with true, and the observer is given the activity.
        RetrofitManager.getServer(MainApi.class).queryAppVersion(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<AppVersionBean>(mActivity) {
                    @Override
                    public void onNext(AppVersionBean appVersionBean) {
                        // The bean is forwarded as received.
                        settingView.queryAppVersion(appVersionBean);
                    }
                });

    }
}
