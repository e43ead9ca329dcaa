/*
 * Fetches one page of work items for the portfolio list and passes the rows to the view. The
 * request bean holds keycond, a fixed 2000, page and pagetotal, and is stored on the BaseObject
 * singleton. It is sent through ArtHomeApi.queryByTeacherWorkList, unwrapped, switched across
 * threads and disposed at ON_DESTROY. CulturalPresenter makes the same call with 2001 instead of
 * 2000.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.PortfolioBean;
import com.zalrivan.app.iart_school.bean.requestbean.PortfolioQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ArtHomeApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.fragment.arthome.contract.PortfolioContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class PortfolioPresenter implements PortfolioContract.Presenter {
    /**
     * The activity must also be a LifecycleOwner, since the request casts it to bind the
     * subscription to its lifecycle.
     */
    private Activity mActivity;
    private PortfolioContract.View portfolioView;

    public PortfolioPresenter(Activity mActivity, PortfolioContract.View portfolioView) {
        this.mActivity = mActivity;
        this.portfolioView = portfolioView;
    }

    @Override
    public void queryByTeacherWorkList(int type,String keycond, int page, int pagetotal) {
        // keycond and pagetotal fill the same slots that condition and pageSize fill in
        // CulturalPresenter, so pagetotal is the page size and not a total count.
        PortfolioQuestBean portfolioQuestBean = new PortfolioQuestBean(keycond, 2000, page, pagetotal);
        BaseObject.getInstance().setContent(portfolioQuestBean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .queryByTeacherWorkList(portfolioQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<PortfolioBean>() {
                    @Override
                    public void onNext(PortfolioBean portfolio) {
                        // Only the rows list reaches the view and the rest of the response is
                        // dropped; type is echoed back unchanged.
                        portfolioView.queryByTeacherWorkList(type,portfolio.getRows());
                    }
                });
    }
}
