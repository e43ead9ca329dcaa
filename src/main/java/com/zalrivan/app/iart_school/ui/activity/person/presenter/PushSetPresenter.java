/*
 * Loads and saves the user's push notification settings for the activity that owns this presenter.
 * Each method builds a request bean, passes it to the shared BaseObject instance, and then sends
 * it through the PersonApi service. The call runs through the response and thread-change
 * transformers and is bound to the activity's ON_DESTROY event. Results go back through the
 * activity, cast to PushSetContract.View. Neither request adds a progress bar.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.PushStatusBean;
import com.zalrivan.app.iart_school.ui.activity.person.SavePushQuestBean;
import com.zalrivan.app.iart_school.ui.activity.person.contract.PushSetContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

public class PushSetPresenter implements PushSetContract.Presenter {

    /**
     * Kept as the Activity so it can later be cast to LifecycleOwner, which each request needs for
     * its AutoDispose scope.
     */
    private Activity mActivity;
    private PushSetContract.View bindView;

    /**
     * The activity must implement PushSetContract.View and LifecycleOwner; the cast here and the
     * casts in each request throw ClassCastException if it does not.
     */
    public PushSetPresenter(Activity activity) {
        this.mActivity = activity;
        bindView = (PushSetContract.View) activity;
    }


    @Override
    public void queryCustomerPushSet() {
        // The query takes no parameters, so an empty bean is sent, but it still goes to BaseObject
        // first, like every other request.
        EmptyQuestBean requestBean = new EmptyQuestBean();
        BaseObject.getInstance().setContent(requestBean);
        // AutoDispose disposes the subscription once the activity reaches ON_DESTROY, so a late
        // response never reaches a destroyed view.
        RetrofitManager.getServer(PersonApi.class).queryCustomerPushSet(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<PushStatusBean>>() {
                    @Override
                    public void onNext(List<PushStatusBean> list) {
                        // The list is forwarded to the view unchanged.
                        bindView.queryCustomerPushSet(list);
                    }
                });


    }

    @Override
    public void saveCustomerPushSet(int columnName, int status) {
        // columnName and status are passed through as given; no range checks happen here.
        SavePushQuestBean requestBean = new SavePushQuestBean(columnName, status);
        BaseObject.getInstance().setContent(requestBean);
        RetrofitManager.getServer(PersonApi.class).saveCustomerPushSet(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<PushStatusBean>() {
                    @Override
                    public void onNext(PushStatusBean list) {
                        // The view receives the single PushStatusBean the server returns for the
                        // saved column.
                        bindView.saveCustomerPushSet(list);
                    }
                });

    }
}
