/*
 * Loads pages of business vouchers and changes a voucher's status for an activity that is also the
 * view. Each request object is stored in the shared BaseObject singleton and then sent through
 * Retrofit with the app's response and thread transformers. The subscription is bound to the
 * activity's ON_DESTROY, and results go straight back to the activity through the view callbacks.
 */
package com.zalrivan.app.iart_school.ui.activity.cell.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.UserMarkBean;
import com.zalrivan.app.iart_school.bean.requestbean.ModifyMarkStatusQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.PageQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.api.MarkApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.cell.contract.UserMarkConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class UserMarkPresenter implements UserMarkConstract.UserMarkPresenter {



    private Activity mActivity;

    private UserMarkConstract.UserMarkView userMarkView;

    /**
     * The activity must implement UserMarkView and also be a LifecycleOwner, because both casts
     * happen on it; otherwise a ClassCastException is thrown here or when a request starts.
     */
    public UserMarkPresenter(Activity activity) {
        mActivity = activity;
        userMarkView = (UserMarkConstract.UserMarkView) activity;
    }

    @Override
    public void getMarkList(int type,int page,int pageSize) {

        PageQuestBean pageQuestBean = new PageQuestBean(page, pageSize);

        // The request body is stored in the shared singleton before the call is built, matching
        // the order used in modifyMarkStatus.
        BaseObject.getInstance().setContent(pageQuestBean);

        RetrofitManager.getServer(MainApi.class).queryBusinessvoucherList(pageQuestBean).compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserMarkBean>(mActivity) {
                    @Override
                    public void onNext(UserMarkBean userMarkBean) {

                        // The row list is delivered first, tagged with the caller's type so the
                        // view can tell the kinds of load apart.
                        userMarkView.getMarkList(type,userMarkBean.getRows());

                        /**
                         * 查询是否有锁定的优惠券
                         */
                        if (type != 2){

                            /**
                             * 如果存在已经锁定的优惠券，直接获取优惠券信息并，锁定, 如果没有锁定的优惠券，这默认不锁定优惠券。
                             */
                            userMarkView.queryUnUseMark(userMarkBean.getCustvoucherstatuslock()>0?userMarkBean.getCustvoucherlock():null);

                        }

                    }
                });
    }

    @Override
    public void modifyMarkStatus(String lockId) {

        // 1003 is sent unchanged together with the voucher's lock id.
        ModifyMarkStatusQuestBean modifyMarkStatusQuestBean = new ModifyMarkStatusQuestBean(1003,lockId);

        BaseObject.getInstance().setContent(modifyMarkStatusQuestBean);

        RetrofitManager.getServer(MarkApi.class).modifyBusinessvoucherList(modifyMarkStatusQuestBean).compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Object>(mActivity) {
                    @Override
                    public void onNext(Object o) {
                        // The view is only told that the change succeeded; no response data is
                        // passed along.
                        userMarkView.modifyMarkStatus();
                    }
                });

    }


}
