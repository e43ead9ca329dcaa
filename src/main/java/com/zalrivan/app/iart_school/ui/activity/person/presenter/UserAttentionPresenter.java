/*
 * Lists the accounts the user follows, one page at a time, and creates new subscriptions.
 * queryCustomerSubscribe goes through PersonApi, and subScribe goes through ArtHomeApi. Both pass
 * their bean to the shared BaseObject instance first, share the response and thread-change
 * transformers, and are disposed when the activity reaches ON_DESTROY. Results return through the
 * activity, cast to UserAttentionView.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.UserAttationBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeCreateSubscribeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.UserAttentionQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ArtHomeApi;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserAttentionConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class UserAttentionPresenter implements UserAttentionConstract.UserAttentionPresenter {

    private Activity mActivity;
    private UserAttentionConstract.UserAttentionView userAttentionView;
    /**
     * The activity must implement UserAttentionConstract.UserAttentionView and LifecycleOwner, or
     * the casts throw ClassCastException.
     */
    public UserAttentionPresenter(Activity activity){
        this.mActivity = activity;
        userAttentionView = (UserAttentionConstract.UserAttentionView) activity;
    }



    @Override
    public void queryCustomerSubscribe(int tag, int pageindex, int pageLimited) {
        // The fixed 1000 is the first argument here, followed by pageindex and pageLimited. This
        // order differs from the activity-list request bean.
        UserAttentionQuestBean questBean = new UserAttentionQuestBean(1000,pageindex,pageLimited);
        BaseObject.getInstance().setContent(questBean);
        // The progress flag is true only when tag is 0. For example, tag 0 shows the bar, while
        // tag 2 does not.
        RetrofitManager.getServer(PersonApi.class).queryCustomerSubscribe(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,tag == 0 ? true : false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<UserAttationBean>(mActivity) {
                    @Override
                    public void onNext(UserAttationBean bean) {
                    // Only the rows reach the view, together with the caller's tag so the view can
                    // match them to the request.
                    userAttentionView.queryCustomerSubscribe(tag,bean.getRows());
                    }
                });
    }

    @Override
    public void subScribe(String referenceValue, int subscribeType) {
        // referenceValue and subscribeType are forwarded as given without checks.
        ArthomeCreateSubscribeQuestBean questBean = new ArthomeCreateSubscribeQuestBean(referenceValue,subscribeType);
        BaseObject.getInstance().setContent(questBean);
        // The progress bar is always applied with false here, whereas the list query computes the
        // flag from tag.
        RetrofitManager.getServer(ArtHomeApi.class).createCustomerSubscribe(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArthomeSubscribeBean>(mActivity) {
                    @Override
                    public void onNext(ArthomeSubscribeBean bean) {
                    // The whole ArthomeSubscribeBean returned by the server goes to the view.
                    userAttentionView.subscribe(bean);
                    }
                });

    }

}
