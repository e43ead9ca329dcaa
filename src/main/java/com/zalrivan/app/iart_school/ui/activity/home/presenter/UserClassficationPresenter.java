/*
 * Loads a customer's categories, loads the child categories under a top category, and creates a
 * category, each for an Activity that is also the UserClassficationView and a LifecycleOwner.
 * Every method builds a request bean, stores it in the shared BaseObject singleton, and sends it
 * through MainApi with response handling and thread switching. Each subscription is tied to the
 * Activity's ON_DESTROY. Only queryUserClassification adds the progress bar; the other two run
 * without it. Each success calls exactly one view method, and no method passes failures to the
 * view.
 */
package com.zalrivan.app.iart_school.ui.activity.home.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ClassficationBean;
import com.zalrivan.app.iart_school.bean.UserClassificationBean;
import com.zalrivan.app.iart_school.bean.requestbean.ClassificationQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CreateClassifactionQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.UserClassificationQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.home.contract.UserClassficationContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

public class UserClassficationPresenter implements UserClassficationContract.UserClassficationPresenter {

    private Activity mActivity;
    private UserClassficationContract.UserClassficationView userClassficationView;

    public UserClassficationPresenter(Activity appointmentActivity) {
        this.mActivity = appointmentActivity;
        // The Activity must implement UserClassficationView or this cast throws
        // ClassCastException. The later LifecycleOwner casts also require it to be a
        // LifecycleOwner.
        this.userClassficationView = (UserClassficationContract.UserClassficationView) mActivity;
    }


    @Override
    public void queryUserClassification(String customerid) {
        // The customer id is the bean's only input; no classtype is sent here, unlike
        // queryMoreClassification.
        UserClassificationQuestBean userClassificationQuestBean = new UserClassificationQuestBean(customerid);
        BaseObject.getInstance().setContent(userClassificationQuestBean);
        RetrofitManager.getServer(MainApi.class).queryCustomerNavigation(userClassificationQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<UserClassificationBean>>(mActivity) {
                    @Override
                    public void onNext(List<UserClassificationBean> userClassificationBeans) {
                        userClassficationView.queryUserClassification(userClassificationBeans);
                    }
                });
    }


    @Override
    public void queryMoreClassification(String proclasscodeuuid) {
        // Asks for the children of the top category proclasscodeuuid, sending the same fixed 1000
        // used by AllTypePresenter.
        ClassificationQuestBean classificationQuestBean=new ClassificationQuestBean(proclasscodeuuid,1000);

        BaseObject.getInstance().setContent(classificationQuestBean);

        // No ProgressHandler transformer is applied to this request, unlike
        // queryUserClassification.
        RetrofitManager.getServer(MainApi.class).getClassCodeByTopId(classificationQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<ClassficationBean>>(mActivity) {
                    @Override
                    public void onNext(List<ClassficationBean> classficationBeans) {
                        // The result reaches the view through queryClassification, not through a
                        // method named after queryMoreClassification.
                        userClassficationView.queryClassification(classficationBeans);
                    }
                });

    }



    @Override
    public void createClassfication(List<String> affiliation, String classcodename) {
        // affiliation and classcodename are passed through as given; an empty or null list is not
        // checked here.
        CreateClassifactionQuestBean  createClassifactionQuestBean=
                new CreateClassifactionQuestBean(affiliation,classcodename);

        BaseObject.getInstance().setContent(createClassifactionQuestBean);

        RetrofitManager.getServer(MainApi.class).createByNavigation(createClassifactionQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Object>(mActivity) {
                    @Override
                    public void onNext(Object o) {
                        userClassficationView.createClassfication();
                    }
                });


    }
}
