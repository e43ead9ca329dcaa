/*
 * Runs the paged teacher-work query for an activity that also acts as the view, and passes the
 * result back together with the caller's type value. The request bean is stored in the BaseObject
 * singleton, then sent through ArtHomeApi with the shared response, thread and progress-bar
 * transformers. The call is bound to the activity's lifecycle so it is disposed at ON_DESTROY, and
 * a reply that arrives after that is not delivered.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.PortfolioDetailsBean;
import com.zalrivan.app.iart_school.bean.requestbean.PortfolioDetailsQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ArtHomeApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.arthome.contract.PortfolioDetailsContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class PortfolioDetailsPresenter implements PortfolioDetailsContract.Presenter {
    private Activity mActivity;
    private PortfolioDetailsContract.View view;

    public PortfolioDetailsPresenter(Activity mActivity) {
        this.mActivity = mActivity;
        // The cast fails immediately with ClassCastException if the activity does not implement
        // PortfolioDetailsContract.View.
        view = (PortfolioDetailsContract.View) mActivity;
    }

    @Override
    public void queryByTeacherWorkInfo(int type, String teacherInfoId, int page, int size) {
        // Only the teacher id and the paging values vary; the last two bean fields are always null
        // here.
        PortfolioDetailsQuestBean portfolioDetailsQuestBean = new PortfolioDetailsQuestBean(teacherInfoId, page, size, null, null);
        BaseObject.getInstance().setContent(portfolioDetailsQuestBean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .queryByTeacherWorkInfo(portfolioDetailsQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<PortfolioDetailsBean>(mActivity) {
                    @Override
                    public void onNext(PortfolioDetailsBean bean) {
                        // type is not sent to the server; it is echoed back so the view can tell
                        // which kind of call this page answers.
                        view.queryByTeacherWorkInfo(type, bean);
                    }
                });
    }
}
