/*
 * Requests one page of VIP upgrade entries and hands their rows to the hosting activity, which
 * must implement VipUpgradeView and LifecycleOwner.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.VipUpgradBean;
import com.zalrivan.app.iart_school.bean.requestbean.VipUpgradQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.VipApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipUpgradeConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class VipGradePresenter implements VipUpgradeConstract.VipUpgradePresenter {
    private Activity mActivity;
    private VipUpgradeConstract.VipUpgradeView vipUpgradeView;

    public VipGradePresenter(Activity mActivity) {
        this.mActivity = mActivity;
        // This cast throws ClassCastException at construction if the activity is not a
        // VipUpgradeView.
        vipUpgradeView = (VipUpgradeConstract.VipUpgradeView) mActivity;
    }

    @Override
    public void getVipUpgradeMsg(int pageNum, int pageSize) {
        VipUpgradQuestBean bean = new VipUpgradQuestBean();
        // Paging values go into the request as given, with no range check, so zero or negative
        // numbers reach the server.
        bean.setPageNum(pageNum);
        bean.setPageSize(pageSize);
        BaseObject.getInstance().setContent(bean);
        // Calls queryByCustomerUpgrade on VipApi with the progress flag set to true, and disposes
        // at ON_DESTROY.
        RetrofitManager.getServer(VipApi.class).queryByCustomerUpgrade(bean).compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<VipUpgradBean>(mActivity) {
                    @Override
                    public void onNext(VipUpgradBean vipUpgradBean) {
                        // Only the rows are forwarded; unlike the VIP list contract, the page
                        // number is not passed back.
                        vipUpgradeView.getVipUpgradeMsg(vipUpgradBean.getRows());
                    }
                });

    }
}
