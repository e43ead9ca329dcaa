/*
 * Presenter for an artist screen, with three independent calls, each sent through ArtHomeApi via
 * Retrofit. Each call builds a request bean, passes it to the BaseObject singleton, sends it, and
 * forwards the decoded reply to the view. The hosting Activity serves as both the ArtistConstract
 * view and the LifecycleOwner, so it must implement both types or the casts throw
 * ClassCastException. Every pipeline applies ResponseHande's response helper, then the thread
 * change, then AutoDispose bound to ON_DESTROY, so a late reply is disposed instead of reaching a
 * destroyed Activity. The calls keep no shared state between them and can be made in any order.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.AllTypeBean;
import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.TeacherV2ListBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeCreateSubscribeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArtistListV2QuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.LcalssListQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ArtHomeApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.couorse.contract.ArtistConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

public class ArtistPayPresenter implements ArtistConstract.ArtistPresenter {
    private Activity mActivity;
    private ArtistConstract.ArtistView artistView;


    public ArtistPayPresenter(Activity activity){
        this.mActivity = activity;
        // The cast runs once here, so an Activity that does not implement ArtistView fails at
        // construction rather than later, when a response arrives.
        artistView = (ArtistConstract.ArtistView) mActivity;
    }


    @Override
    public void queryLclassList() {
        // As in every method here, the bean is handed to BaseObject.getInstance().setContent
        // before the Retrofit call that sends it is built.
        LcalssListQuestBean lcalssListQuestBean = new LcalssListQuestBean(1000);

        BaseObject.getInstance().setContent(lcalssListQuestBean);

        RetrofitManager.getServer(ArtHomeApi.class)
                .querylclasscodeByclasstype(lcalssListQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<AllTypeBean>>(mActivity) {
                    @Override
                    public void onNext(List<AllTypeBean> allTypeBeanList) {
                        artistView.queryLclasslist(allTypeBeanList);
                    }
                });
    }

    @Override
    public void queryTeacherList(final int type, String name, int pageNum, int pageSize, String lclasscode,
                                 String mclasscode, String sclasscode, String sort, String order) {
        // The caller's paging, class-code and sort arguments go into the bean unchanged, with no
        // range or null checks in this method.
        ArtistListV2QuestBean artistListQuestBean = new ArtistListV2QuestBean(name,
                pageNum, pageSize, lclasscode, mclasscode, sclasscode, sort, order,"Y");

        BaseObject.getInstance().setContent(artistListQuestBean);

        RetrofitManager.getServer(ArtHomeApi.class)
                .queryTeacherList(artistListQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<TeacherV2ListBean>(mActivity) {
                    @Override
                    public void onNext(TeacherV2ListBean artistListBean) {
                        // type is final so the anonymous observer can capture it; the view
                        // receives the same type it asked with, alongside getRows() from the
                        // reply.
                        artistView.queryTeacherlist(type, artistListBean.getRows());
                    }
                });

    }

    @Override
    public void subScribe(String referenceValue, int subscribeType) {
        // referenceValue and subscribeType are passed straight into the request bean without
        // checks, and the server's ArthomeSubscribeBean reply is forwarded whole to
        // view.subscribe.
        ArthomeCreateSubscribeQuestBean arthomeCreateSubscribeQuestBean = new ArthomeCreateSubscribeQuestBean(referenceValue,subscribeType);
        BaseObject.getInstance().setContent(arthomeCreateSubscribeQuestBean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .createCustomerSubscribe(arthomeCreateSubscribeQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArthomeSubscribeBean>(mActivity) {
                    @Override
                    public void onNext(ArthomeSubscribeBean arthomeSubscribeBean) {
                        artistView.subscribe(arthomeSubscribeBean);
                    }
                });
    }

}
