/*
 * Runs the main screen's network requests. Each method fills a request bean, stores it in the
 * shared BaseObject instance, then builds a call on MainApi through RetrofitManager. The call
 * passes through the response helper and the thread-change transformer, and NetObserver passes
 * each result to the matching MainView method. The activity given to the constructor is cast to
 * MainView here and to LifecycleOwner for each request, so it must implement both.
 */
package com.zalrivan.app.iart_school.ui.activity.main.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.AppVersionBean;
import com.zalrivan.app.iart_school.bean.GuideBean;
import com.zalrivan.app.iart_school.bean.requestbean.AppVersionQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.IndexQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.main.contract.MainConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class MainPresenter implements MainConstract.MainPresenter {
    private Activity mActivity;
    private MainConstract.MainView view;

    public MainPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        // Throws ClassCastException at once if the activity does not implement MainView.
        this.view = (MainConstract.MainView) mActivity;
    }


    @Override
    public void getBaseData() {
        //请求参数
        IndexQuestBean test = new IndexQuestBean();
        // Fixed query: subject type "1000", first page, ten items per page.
        test.setSubjecttype("1000");
        test.setPageNum(1);
        test.setPageSize(10);
        // The request bean is stored in the shared BaseObject before the call is built;
        // queryAppVersion does the same.
        BaseObject.getInstance().setContent(test);
        RetrofitManager.getServer(MainApi.class)
                .getIndexData(test)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<GuideBean>(mActivity) {
                    @Override
                    public void onNext(GuideBean bean) {
                            view.getBaseData(bean);
                    }

                });
    }

    @Override
    public void queryAppVersion(int apptype) {
        //请求参数
        AppVersionQuestBean bean = new AppVersionQuestBean();
        // apptype is sent unchanged; MainActivity passes 1000.
        bean.setApptype(apptype);
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(MainApi.class)
                .queryAppVersion(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<AppVersionBean>(mActivity) {
                    @Override
                    public void onNext(AppVersionBean bean) {
                        // Hands the version data to the view, which decides whether to offer the
                        // update dialog.
                        view.queryAppVersion(bean);
                    }

                });
    }
}
