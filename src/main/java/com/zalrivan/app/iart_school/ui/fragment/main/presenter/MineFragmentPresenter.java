/*
 * Drives the personal page's four server calls: user info, VIP info, registering a device id and
 * fetching an IM user signature. Each call builds a request bean and runs it through the same
 * response-unwrapping and thread-switching transformers. It is bound to the activity's ON_DESTROY,
 * so late replies are dropped, and the parsed result goes to the view. The first three calls also
 * place their bean in the BaseObject singleton and apply a progress bar, but userSign does
 * neither. The calls share no state beyond that singleton and can be made in any order.
 */
package com.zalrivan.app.iart_school.ui.fragment.main.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.CellVipInfoBean;
import com.zalrivan.app.iart_school.bean.ImSignBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.GetuiDeviceQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ImSignQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ActivApi;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.fragment.main.contract.MineConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class MineFragmentPresenter implements MineConstract.MinePresenter {
    /**
     * mActivity serves both as the NetObserver context and as the LifecycleOwner for AutoDispose,
     * so it must implement LifecycleOwner.
     */
    private Activity mActivity;
    private MineConstract.MineView mineView;

    public MineFragmentPresenter(Activity mActivity, MineConstract.MineView mineView) {
        this.mActivity = mActivity;
        this.mineView = mineView;
    }

    @Override
    public void getUserInfo() {
        // The user info request takes no parameters, so an empty bean is sent.
        EmptyQuestBean bean = new EmptyQuestBean();
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(PersonApi.class)
                .getUserInfo(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserInfoBean>(mActivity) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        // A null body is ignored rather than passed on, so the view keeps whatever
                        // it showed before.
                        if (bean!=null){
                            mineView.getUserInfo(bean);
                        }
                    }
                });
    }

    @Override
    public void getVipInfo() {
        EmptyQuestBean bean = new EmptyQuestBean();
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(MainApi.class)
                .getVipInfo(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<CellVipInfoBean>>(mActivity) {

                    @Override
                    public void onNext(ArrayList<CellVipInfoBean> list) {
                        // Only the first VIP record is used. A list of two entries yields true
                        // with entry 0, and an empty list yields false with a null bean.
                        if (list.size()>0){
                            mineView.getVipInfo(true,list.get(0));
                        }else {
                            mineView.getVipInfo(false,null);
                        }
                    }
                });
    }

    @Override
    public void linkDevice(String deviceId) {
        GetuiDeviceQuestBean bean = new GetuiDeviceQuestBean();
        bean.setDeviceid(deviceId);
        // The device type is the fixed value 1001; only the device id comes from the caller.
        bean.setDeivcetype(1001);
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(MainApi.class)
                .createCustomerDevice(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Object>(mActivity) {
                    // The reply body is discarded, so the view is never told whether linking
                    // worked.
                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    @Override
    public void userSign(String userId) {
        ImSignQuestBean bean = new ImSignQuestBean(userId);
        RetrofitManager.getServer(ActivApi.class)
                .userSig(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ImSignBean>() {
                    @Override
                    public void onNext(ImSignBean bean) {
                        // The view receives the customer id echoed in the response rather than the
                        // userId argument, together with the signature string.
                        mineView.userSign(bean.getCustomerid(),bean.getSign());
                    }
                });
    }
}
