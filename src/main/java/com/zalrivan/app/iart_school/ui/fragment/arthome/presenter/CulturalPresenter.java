/*
 * Fetches one page of work items and passes their rows to the view. The request bean holds the
 * condition, a fixed 2001, page and pageSize, and is stored on the BaseObject singleton. It is
 * then sent through ArtHomeApi.queryByTeacherWorkList, unwrapped, moved across threads and scoped
 * to the activity's ON_DESTROY. PortfolioPresenter makes the same call with 2000 in place of 2001.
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
import com.zalrivan.app.iart_school.ui.fragment.arthome.contract.CulturalContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class CulturalPresenter implements CulturalContract.Presenter {
    /**
     * The activity must also be a LifecycleOwner, since the request casts it when scoping the
     * subscription.
     */
    private Activity mActivity;
    private CulturalContract.View view;

    public CulturalPresenter(Activity mActivity, CulturalContract.View view) {
        this.mActivity = mActivity;
        this.view = view;
    }

    @Override
    public void queryByTeacherWorkList(int type, String condition,int page, int pageSize) {
        // The bean's argument order is condition, fixed value, page, pageSize, which differs from
        // this method's parameter order.
        PortfolioQuestBean portfolioQuestBean=new PortfolioQuestBean(condition, 2001,page,pageSize);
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
                        // Only the rows list reaches the view and the rest of the PortfolioBean is
                        // dropped; type comes back unchanged.
                        view.queryByTeacherWorkList(type,portfolio.getRows());
                    }
                });
    }
}
