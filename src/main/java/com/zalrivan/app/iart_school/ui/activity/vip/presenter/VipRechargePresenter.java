/*
 * Requests one page of recharge cards and passes the rows to VipRechargeActivity. The constructor
 * keeps the activity both as its context and as its view. getVipRechargeList builds the page
 * request and chains error handling, the thread switch, a progress bar and disposal on destroy. It
 * then calls the view with the first argument passed back unchanged.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.VipRechargeListBean;
import com.zalrivan.app.iart_school.bean.requestbean.VipRechargeQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipRechargeConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Loads a page of the user's recharge cards still to redeem and hands the rows to the view with
 * the first argument passed back.
 */
public class VipRechargePresenter implements VipRechargeConstract.VipRechargePresenter {
    /**
     * Used as the context for the progress bar and observer, and as the LifecycleOwner for
     * disposal.
     */
    private Activity mActivity;
    private VipRechargeConstract.VipRechargeView vipRechargeView;

    /**
     * The activity must implement VipRechargeView and be a LifecycleOwner.
     */
    public VipRechargePresenter(Activity mActivity) {
        this.mActivity = mActivity;
        // Throws ClassCastException if the activity does not implement VipRechargeView.
        vipRechargeView = (VipRechargeConstract.VipRechargeView) mActivity;
    }

    @Override
    public void getVipRechargeList(int pageNum, Integer pageNum1, Integer pageSize) {
        VipRechargeQuestBean bean = new VipRechargeQuestBean();
        // pageNum1 is the page actually requested; pageNum is never sent and only goes back to the
        // view.
        bean.setPageNum(pageNum1);
        bean.setPageSize(pageSize);
        // The same request object is also stored as the content of the shared BaseObject instance.
        BaseObject.getInstance().setContent(bean);
        // Because of AutoDispose, a response that arrives after the activity's ON_DESTROY is
        // dropped instead of reaching a destroyed view.
        RetrofitManager.getServer(MainApi.class).getVipRechargeList(bean).compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<VipRechargeListBean>(mActivity) {
                    @Override
                    public void onNext(VipRechargeListBean vipRechargeListBean) {
                        // Called with 0 from VipRechargeActivity, so the view receives 0 and the
                        // rows of page 1.
                        vipRechargeView.getVipRechargeList(pageNum, vipRechargeListBean.getRows());
                    }
                });
    }
}
