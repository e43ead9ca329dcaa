/*
 * Loads an activity's details by id and creates a collection entry for it, and passes each result
 * to the Activity that hosts this presenter as its view. Both requests use the same chain of
 * response handling, thread transformer, progress bar with the flag false, and AutoDispose bound
 * to ON_DESTROY. The two calls share only the Activity and can run in any order.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ActivBean;
import com.zalrivan.app.iart_school.bean.CollectionBean;
import com.zalrivan.app.iart_school.bean.requestbean.ActivDetalsQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CreateCollectionQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ActivApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.ActivV2DetailsConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class ActivV2DetailsPresenter implements ActivV2DetailsConstract.ActivV2DetailsPresenter {

    private Activity mActivity;
    private ActivV2DetailsConstract.ActivV2DetailsView activV2View;

    /**
     * The Activity must implement ActivV2DetailsView and LifecycleOwner; the view cast is done
     * here and the LifecycleOwner cast on each request, and either one throws ClassCastException
     * on a wrong host.
     */
    public ActivV2DetailsPresenter(Activity mActivity){
        this.mActivity  = mActivity ;
        activV2View = (ActivV2DetailsConstract.ActivV2DetailsView) mActivity ;
    }

    @Override
    public void queryActivDetails(String activityId) {
        // The activity id becomes the request's activity id, and the bean is given to BaseObject
        // before the call is made.
        ActivDetalsQuestBean activBean = new ActivDetalsQuestBean();
        activBean.setActivityid(activityId);
        BaseObject.getInstance().setContent(activBean);
        RetrofitManager.getServer(ActivApi.class).getActivDetails(activBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ActivBean>(mActivity) {
                    @Override
                    public void onNext(ActivBean bean) {
                        // The decoded ActivBean is forwarded unchanged; onError is not overridden,
                        // so a failure calls nothing on the view.
                        activV2View.queryActivDetails(bean);
                    }
                });
    }

    @Override
    public void createCollection(String id, String useid, int type) {
        // The bean is built through its constructor with the id, user id and type in the order the
        // method receives them.
        CreateCollectionQuestBean collectionQuestBean = new CreateCollectionQuestBean(id,useid,type);
        RetrofitManager.getServer(ActivApi.class).createCollection(collectionQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mActivity), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CollectionBean>(mActivity) {
                    @Override
                    public void onNext(CollectionBean bean) {
                        // The view's createCollection is called only when the request succeeds and
                        // yields a CollectionBean.
                        activV2View.createCollection(bean);
                    }
                });
    }
}
