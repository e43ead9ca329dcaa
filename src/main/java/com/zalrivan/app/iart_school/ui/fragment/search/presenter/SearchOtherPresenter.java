/*
 * Serves a search screen that shows raw result rows. getSearchData fetches a page and passes its
 * rows straight to the view, createLike sends a like or unlike, and subScribe sends a subscription
 * and returns the server's bean to the view. Each call stores its request bean on the shared
 * BaseObject singleton first, runs the response through ResponseHande and
 * NetObservableTransformer, and is disposed at the activity's ON_DESTROY through AutoDispose.
 */
package com.zalrivan.app.iart_school.ui.fragment.search.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeCreateSubscribeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.DanymicCreatelikeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.SearchRequestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ArtHomeApi;
import com.zalrivan.app.iart_school.net.api.SearchApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.fragment.search.contract.SeacherOhterContract;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import static com.uber.autodispose.AutoDispose.autoDisposable;

public class SearchOtherPresenter implements SeacherOhterContract.Presenter {
    /**
     * Must implement LifecycleOwner, since every call casts it for AutoDispose.
     */
    private Activity mActivity;
    private SeacherOhterContract.View searchView;
    public SearchOtherPresenter(Activity mActivity, SeacherOhterContract.View searchView){
        this.mActivity=mActivity;
        this.searchView=searchView;
    }

    /**
     * categry is sent as searchtype, while type is never sent and only comes back to the view with
     * the rows.
     */
    @Override
    public void getSearchData(int type,String searchData, int categry, int pageNum, int pageSize) {
        SearchRequestBean requestBean = new SearchRequestBean();
        requestBean.setWord(searchData);
        requestBean.setSearchtype(categry);
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(pageSize);
        BaseObject.getInstance().setContent(requestBean);
        RetrofitManager.getServer(SearchApi.class)
                .customerSearch(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<SearchOtherBean>() {
                    // This observer is built without the activity, unlike the other observers
                    // here, and the rows reach the view without the sourcetype filtering that
                    // SearchDanymicPresenter applies.
                    @Override
                    public void onNext(SearchOtherBean searchOtherBean) {
                        searchView.getSearchData(type,searchOtherBean.getRows());
                    }
                });
    }
    //点赞/取消
    @Override
    public void createLike(int customerlikobjectid, String methodtype) {
        // The view gets no callback from this call, because onNext is empty.
        DanymicCreatelikeQuestBean requestBean = new DanymicCreatelikeQuestBean(customerlikobjectid,methodtype);
        BaseObject.getInstance().setContent(requestBean);

        RetrofitManager.getServer(ArtHomeApi.class)
                .createCustomerlikes(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Object>(mActivity) {
                    @Override
                    public void onNext(Object object) {

                    }
                });
    }

    @Override
    public void subScribe(String objectsourceid, int type) {
        // Only this method and SearchPresenter.subScribe add ProgressHandler's progress bar,
        // placed after the thread transformer; the returned ArthomeSubscribeBean goes to the view
        // unchanged.
        ArthomeCreateSubscribeQuestBean requestBean =new ArthomeCreateSubscribeQuestBean(objectsourceid,type);
        BaseObject.getInstance().setContent(requestBean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .createCustomerSubscribe(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArthomeSubscribeBean>(mActivity) {
                    @Override
                    public void onNext(ArthomeSubscribeBean dataBean) {
                        searchView.subscribe(dataBean);
                    }

                });
    }








}
