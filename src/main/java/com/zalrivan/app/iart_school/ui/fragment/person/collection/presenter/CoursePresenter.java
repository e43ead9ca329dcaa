/*
 * Builds a collection query from the type and paging values, stores it on the shared BaseObject
 * instance, and sends it through PersonApi. The reply passes through ResponseHande's response
 * helper, a thread switch and an optional progress dialog before reaching NetObserver. The
 * subscription is tied to the activity's ON_DESTROY event, so AutoDispose drops a reply that
 * arrives after the screen is destroyed.
 */
package com.zalrivan.app.iart_school.ui.fragment.person.collection.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.CollectionCourseBean;
import com.zalrivan.app.iart_school.bean.requestbean.CollectionQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.fragment.person.collection.contract.CollectionConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Requests one page of the user's collection of one type and hands it to the view along with the
 * caller's refresh type.
 */
public class CoursePresenter implements CollectionConstract.CoursePresenter {

    /**
     * Serves three roles: context for the progress dialog, context for NetObserver, and lifecycle
     * owner for disposal.
     */
    private Activity mActivity;
    /**
     * Receives each loaded page, paired with the refreshType of the request that fetched it.
     */
    private CollectionConstract.CourseView courseView;

    /**
     * mActivity must be a LifecycleOwner, or the cast in queryCustomerCollection throws.
     */
    public CoursePresenter(Activity mActivity, CollectionConstract.CourseView courseView) {
        this.mActivity = mActivity;
        this.courseView = courseView;
    }

    @Override
    public void queryCustomerCollection(int refreshType, int collectiontype, int pageNum, int pageSize) {
        // Values are passed through unchecked; for example, (1004, 2, 10) asks for the second page
        // of ten activity rows.
        CollectionQuestBean collectionQuestBean = new CollectionQuestBean(collectiontype, pageNum, pageSize);
        // The bean goes onto the shared BaseObject instance before the call is sent.
        BaseObject.getInstance().setContent(collectionQuestBean);
        RetrofitManager.getServer(PersonApi.class)
                .queryCustomerCollection(collectionQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                // Only the first load shows the loading dialog; refresh and load-more have their
                // own indicators.
                .compose(ProgressHandler.applyProgressBar(mActivity, refreshType == 0))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CollectionCourseBean>(mActivity) {
                    @Override
                    public void onNext(CollectionCourseBean collectionCourseBean) {
                        // refreshType is captured from this call's argument, so a load-more
                        // request (2) is reported as 2 even if other requests overlap.
                        courseView.queryCustomerCollection(refreshType, collectionCourseBean);
                    }
                });
    }
}
