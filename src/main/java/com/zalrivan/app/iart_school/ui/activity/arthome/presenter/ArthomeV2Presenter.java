/*
 * Implements the art-home presenter by turning each request into a Retrofit call and handing the
 * parsed result to the activity, which must also be the view. Every method builds a request bean
 * and runs the call through the shared response, thread and progress transformers. Each call is
 * tied to the activity's lifecycle so it is disposed at ON_DESTROY. All methods except userSign
 * first store their bean in the BaseObject singleton; userSign also skips the progress bar and
 * uses the NetObserver constructor that takes no activity. Results reach the view only through
 * onNext.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ArtHomeMsgBean;
import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.ArthomeTripBean;
import com.zalrivan.app.iart_school.bean.ImSignBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeCreateSubscribeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeMsgQuestData;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeTripinfoQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ImSignQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ActivApi;
import com.zalrivan.app.iart_school.net.api.ArtHomeApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.arthome.contract.ArthomeV2Constract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class ArthomeV2Presenter implements ArthomeV2Constract.ArthomeV2Presenter {
    /**
     * Serves as the context for the progress bar and NetObserver and as the LifecycleOwner for
     * disposal, so it must be a lifecycle-aware activity or the cast in each request throws.
     */
    private Activity mActivity;
    private ArthomeV2Constract.ArthomeV2View arthomeV2View;

    public ArthomeV2Presenter(Activity mActivity) {
        this.mActivity = mActivity;
        // Constructing this presenter with an activity that does not implement ArthomeV2View
        // throws ClassCastException immediately.
        arthomeV2View = (ArthomeV2Constract.ArthomeV2View) mActivity;
    }


    @Override
    public void queryTeacherDetails(String teacherInfoId) {
        // The second argument is always the string "1000"; only the teacher id varies between
        // calls.
        ArthomeMsgQuestData arthomeMsgQuestData = new ArthomeMsgQuestData(teacherInfoId, String.valueOf(1000));
        // The bean is handed to the BaseObject singleton before the call is built, in the same
        // order the other requests here use.
        BaseObject.getInstance().setContent(arthomeMsgQuestData);
        // The transformers run in order: response handling, then the thread switch, then the
        // activity's progress bar. AutoDispose ends the subscription at ON_DESTROY, so a reply
        // that arrives after the activity is destroyed is not delivered to the view.
        RetrofitManager.getServer(ArtHomeApi.class)
                .queryTeacherDetail(arthomeMsgQuestData)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArtHomeMsgBean>(mActivity) {
                    @Override
                    public void onNext(ArtHomeMsgBean bean) {
                        arthomeV2View.queryTeacherDetails(bean);
                    }
                });
    }

    @Override
    public void questTripinfo(String teacherInfoId, int year, int month, int PageNUM, int PageSize) {
        // questTripinfo and questTripinfoList send the same request bean to the same endpoint;
        // they differ only in which view callback receives the reply.
        ArthomeTripinfoQuestBean arthomeMsgQuestData = new ArthomeTripinfoQuestBean(teacherInfoId, year, month, PageNUM, PageSize);
        BaseObject.getInstance().setContent(arthomeMsgQuestData);
        RetrofitManager.getServer(ArtHomeApi.class)
                .queryTeacherTripinfo(arthomeMsgQuestData)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArthomeTripBean>(mActivity) {
                    @Override
                    public void onNext(ArthomeTripBean bean) {
                        arthomeV2View.queryTripinfo(bean);
                    }
                });
    }

    @Override
    public void questTripinfoList(int type, boolean isFirst, String teacherInfoId, int year, int month, int PageNUM, int PageSize) {
        ArthomeTripinfoQuestBean arthomeMsgQuestData = new ArthomeTripinfoQuestBean(teacherInfoId, year, month, PageNUM, PageSize);
        BaseObject.getInstance().setContent(arthomeMsgQuestData);
        RetrofitManager.getServer(ArtHomeApi.class)
                .queryTeacherTripinfo(arthomeMsgQuestData)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArthomeTripBean>(mActivity) {
                    @Override
                    public void onNext(ArthomeTripBean bean) {
                        // On the first query the view learns only whether the rows are empty, so a
                        // reply with zero rows calls firstQuestTripinfoList(true). Later pages
                        // pass the whole bean, with type echoed back unchanged.
                        if (isFirst)
                            arthomeV2View.firstQuestTripinfoList(bean.getRows().isEmpty());
                        else
                            arthomeV2View.questTripinfoList(type, bean);
                    }
                });
    }

    @Override
    public void subScribe(String teacherInfoId, int subscribeType) {
        // subscribeType is forwarded unchanged inside the request bean, and the reply goes to the
        // view's subscribe callback.
        ArthomeCreateSubscribeQuestBean arthomeCreateSubscribeQuestBean = new ArthomeCreateSubscribeQuestBean(teacherInfoId, subscribeType);
        BaseObject.getInstance().setContent(arthomeCreateSubscribeQuestBean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .createCustomerSubscribe(arthomeCreateSubscribeQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArthomeSubscribeBean>(mActivity) {
                    @Override
                    public void onNext(ArthomeSubscribeBean bean) {
                        arthomeV2View.subscribe(bean);
                    }
                });
    }

    @Override
    public void userSign(String customerID) {
        // Unlike the other requests, this bean is not stored in BaseObject and no progress bar is
        // applied, so the call runs without visible progress.
        ImSignQuestBean bean = new ImSignQuestBean(customerID);
        RetrofitManager.getServer(ActivApi.class)
                .userSig(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ImSignBean>() {
                    @Override
                    public void onNext(ImSignBean bean) {
                        // The view receives the customer id and sign taken from the reply, not the
                        // customerID that was passed in.
                        arthomeV2View.userSign(bean.getCustomerid(), bean.getSign());
                    }
                });
    }


}
