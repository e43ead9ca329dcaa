/*
 * Drives the combined search screen and its actions. getSearchData asks customerAllSearch for
 * results grouped in a map by string key, while subScribe, createLike, querycategory and report
 * each send a single action and, except for createLike, pass the reply to the view. Every method
 * keeps the same order: build the request bean, store it on the BaseObject singleton, call a
 * Retrofit service, apply ResponseHande and NetObservableTransformer, then bind the subscription
 * to the activity's ON_DESTROY through AutoDispose. Errors are left to NetObserver, because none
 * of the observers here override anything but onNext.
 */
package com.zalrivan.app.iart_school.ui.fragment.search.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.CategotyBean;
import com.zalrivan.app.iart_school.bean.SeacherAllBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeCreateSubscribeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CategoryQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.DanymicCreatelikeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.DanymicReportQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.SearchRequestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ArtHomeApi;
import com.zalrivan.app.iart_school.net.api.SearchApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.fragment.search.contract.SearchConstract;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

import static com.uber.autodispose.AutoDispose.autoDisposable;

public class SearchPresenter implements SearchConstract.SearchPresenter {
    /**
     * Serves as lifecycle owner and is also passed to NetObserver and ProgressHandler; if the
     * activity is not a LifecycleOwner, every call throws ClassCastException at the cast.
     */
    private Activity mActivity;
    private SearchConstract.SearchView searchView;
    public SearchPresenter(Activity mActivity,SearchConstract.SearchView searchView){
        this.mActivity=mActivity;
        this.searchView=searchView;
    }


    /**
     * Unlike the other two presenters, this method takes no type argument; pageNum and pageSize go
     * into the request as given, and categry becomes searchtype.
     */
    @Override
    public void getSearchData(String searchData, int categry, int pageNum, int pageSize) {
        SearchRequestBean requestBean = new SearchRequestBean();
        requestBean.setWord(searchData);
        requestBean.setSearchtype(categry);
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(pageSize);
        BaseObject.getInstance().setContent(requestBean);

        // Uses customerAllSearch rather than customerSearch, and its result arrives as a map from
        // string keys to ItemBean.
        RetrofitManager.getServer(SearchApi.class)
                .customerAllSearch(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Map<String, SeacherAllBean.ItemBean>>() {
                    // Built without the activity, like the search observer in
                    // SearchOtherPresenter, and the map goes to the view without change.
                    @Override
                    public void onNext(Map<String, SeacherAllBean.ItemBean> mapList) {
                        searchView.getSearchData(mapList);
                    }
                });

    }

    @Override
    public void subScribe(String objectsourceid, int type) {
        ArthomeCreateSubscribeQuestBean requestBean =new ArthomeCreateSubscribeQuestBean(objectsourceid,type);
        BaseObject.getInstance().setContent(requestBean);
        // The progress bar transformer sits after the thread transformer, as in
        // SearchOtherPresenter, and the view gets the subscribe bean exactly as returned.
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

    @Override
    public void createLike(int customerlikobjectid, String methodtype) {
        // onNext is empty, so the view gets no callback after a like or unlike.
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
    public void querycategory() {
        // Sends the same fixed argument 1 as SearchDanymicPresenter and returns the category list
        // to the view as is.
        CategoryQuestBean requestBean =new CategoryQuestBean(1);

        BaseObject.getInstance().setContent(requestBean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .queryCategory(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CategotyBean>>(mActivity) {
                    @Override
                    public void onNext(List<CategotyBean> categotyBean) {
                        searchView.querycategory(categotyBean);

                    }
                });

    }

    @Override
    public void report(int objectId, String objectcontent) {
        // Uses the same fixed values 1001 and 1004 and null last field as SearchDanymicPresenter's
        // report; the view's report() is called without arguments on success.
        DanymicReportQuestBean requestBean =new DanymicReportQuestBean(objectId,1001,1004,objectcontent,null);
        BaseObject.getInstance().setContent(requestBean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .createByComplaint(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Object>(mActivity) {
                    @Override
                    public void onNext(Object o) {
                        searchView.report();
                    }
                });
    }
}
