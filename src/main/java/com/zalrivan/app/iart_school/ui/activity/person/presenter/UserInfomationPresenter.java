/*
 * Handles the user profile screen: reading and editing profile data, and binding or unbinding
 * WeChat and email. Every method passes its request bean to the shared BaseObject instance and
 * then calls PersonApi. Each call goes through the response and thread-change transformers with a
 * progress bar applied as true. Each subscription is disposed when the activity reaches
 * ON_DESTROY. Results and success signals go back through the activity, cast to
 * UserInfomationView.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.BindWechatBean;
import com.zalrivan.app.iart_school.bean.UnBindWechatBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.BindRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ModifyUserinfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.UnBindWechatQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserInfomationConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class UserInfomationPresenter implements UserInfomationConstract.UserInfomationPresenter {

    private Activity mActivity;
    private UserInfomationConstract.UserInfomationView userInfomationView;

    /**
     * The activity must implement UserInfomationConstract.UserInfomationView and LifecycleOwner,
     * or the casts throw ClassCastException.
     */
    public UserInfomationPresenter(Activity activity) {
        this.mActivity = activity;
        this.userInfomationView = (UserInfomationConstract.UserInfomationView) activity;
    }


    @Override
    public void changeUserInfo(ModifyUserinfoBean bean) {

        // The caller's bean is sent as it is; no new request bean is built.
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(PersonApi.class).modifyUserInfo(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserInfoBean>(mActivity) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // The view receives the updated UserInfoBean that the server returns.
                        userInfomationView.changeUserInfo(userInfoBean);
                    }
                });


    }

    @Override
    public void getUserInfo() {

        // The query takes no parameters, so an empty bean is sent.
        EmptyQuestBean questBean = new EmptyQuestBean();
        BaseObject.getInstance().setContent(questBean);
        RetrofitManager.getServer(PersonApi.class).getUserInfo(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserInfoBean>(mActivity) {
                    @Override
                    public void onNext(UserInfoBean bean) {


                        // A null bean is dropped silently, so the view is only called with real
                        // data.
                        if(bean != null){
                            userInfomationView.getUserInfo(bean);
                        }

                    }
                });

    }

    @Override
    public void unBindWechatAndEmail(int tag, int count) {
        UnBindWechatQuestBean questBean;
        // A count of 0 is sent as null rather than 0. For example, count 0 gives (tag, null) and
        // count 3 gives (tag, 3).
        if(count == 0){
             questBean = new UnBindWechatQuestBean(tag,null);
        }else{
            questBean = new UnBindWechatQuestBean(tag,count);
        }

        BaseObject.getInstance().setContent(questBean);
        // Unlike the other three requests, this observer is created without the activity.
        RetrofitManager.getServer(PersonApi.class).unbundlingByCustomer(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UnBindWechatBean>() {
                    @Override
                    public void onNext(UnBindWechatBean bean) {
                        // The returned bean is ignored; the view is only told the unbinding
                        // succeeded.
                        userInfomationView.unBindSuccess();
                    }
                });


    }

    @Override
    public void bindWechat(String code, String userType, String accountChanne, String nickname, String headerimg, String unionid, String province, String city, String country) {
        // The parameter names differ from the bean fields: code goes to credentials, userType to
        // accounttype, and accountChanne to accountsubtype. The other six fields keep their names.
        BindRequestBean requestBean = new BindRequestBean();
        requestBean.setCredentials(code);
        requestBean.setAccounttype(userType);
        requestBean.setAccountsubtype(accountChanne);
        requestBean.setNickname(nickname);
        requestBean.setHeaderimg(headerimg);
        requestBean.setUnionid(unionid);
        requestBean.setProvince(province);
        requestBean.setCity(city);
        requestBean.setCountry(country);


        BaseObject.getInstance().setContent(requestBean);
        RetrofitManager.getServer(PersonApi.class).wechatBinding(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<BindWechatBean>(mActivity) {
                    @Override
                    public void onNext(BindWechatBean bindWechatBean) {

                        // The returned BindWechatBean is ignored; only the success signal reaches
                        // the view.
                        userInfomationView.bindSuccess();

                    }
                });

    }
}
