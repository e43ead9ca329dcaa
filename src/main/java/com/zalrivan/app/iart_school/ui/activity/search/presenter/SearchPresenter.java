/*
 * Runs the search screen's three network calls and passes their results to the view. Each request
 * object is first stored with BaseObject.getInstance().setContent and then sent through SearchApi.
 * The response goes through ResponseHande's response helper and the thread-change transformer.
 * AutoDispose then ties it to the activity's ON_DESTROY event, so no result arrives after the
 * screen is destroyed. The activity given to the constructor is the context, the lifecycle owner
 * and the view at once, so it must implement both SearchContract.View and LifecycleOwner.
 */
package com.zalrivan.app.iart_school.ui.activity.search.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.HotSearchBean;
import com.zalrivan.app.iart_school.bean.RemoveSearchBean;
import com.zalrivan.app.iart_school.bean.SearchHistoryBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.PageQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.RemoveSearchQuest;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.SearchApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.search.contract.SearchContract;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchPresenter implements SearchContract.Presenter {

    private Activity mActivity;

    private SearchContract.View searchView;

    /**
     * Casting here means an activity that does not implement SearchContract.View fails with
     * ClassCastException at construction, not later at callback time.
     */
    public SearchPresenter(Activity activity) {

        this.mActivity = activity;

        searchView = (SearchContract.View) activity;

    }

    @Override
    public void getSearchHistory(int searchtype, int pagesize) {

        PageQuestBean pageQuestBean = new PageQuestBean(searchtype, pagesize);

        BaseObject.getInstance().setContent(pageQuestBean);


        RetrofitManager.getServer(SearchApi.class)
                .searchHistory(pageQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<SearchHistoryBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<SearchHistoryBean> searchHistoryBeans) {

                        // A null list is dropped without calling the view, so getSearchHisroty
                        // never receives null from this path.
                        if (searchHistoryBeans != null) {

                            searchView.getSearchHisroty(searchHistoryBeans);
                        }

                    }
                });

    }

    @Override
    public void removeSearchWords(int searchwordsid) {

        RemoveSearchQuest removeSearchQuest = new RemoveSearchQuest();

        //为0删除全部记录
        if (searchwordsid != 0) {

            removeSearchQuest.setSearchwordsid(searchwordsid);
        }

        BaseObject.getInstance().setContent(removeSearchQuest);


        RetrofitManager.getServer(SearchApi.class)
                .removeSearchWords(removeSearchQuest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.<RemoveSearchBean>applyProgressBar(mActivity,true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<RemoveSearchBean>(mActivity) {
                    @Override
                    public void onNext(RemoveSearchBean removeSearchBean) {

                        // The response body is not read; reaching onNext is enough to notify the
                        // view.
                        searchView.removeSearchWords();

                    }
                });

    }

    @Override
    public void queryHotSearch() {

        EmptyQuestBean emptyQuestBean = new EmptyQuestBean();

        BaseObject.getInstance().setContent(emptyQuestBean);

        RetrofitManager.getServer(SearchApi.class)
                .queryHotSearch(emptyQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HotSearchBean>(mActivity) {

                    @Override
                    public void onNext(HotSearchBean hotSearchBean) {

                        List<String> hotSearch = new ArrayList<>();

                        // Hot words arrive as one comma-separated string, so "a,b,c" becomes the
                        // list [a, b, c]. An empty key leaves the list empty, and the view is
                        // still called with that empty list.
                        if (!StringUtils.isEmpty(hotSearchBean.getSearchkey())) {


                            // split keeps inner empty pieces, so "a,,b" gives three entries with
                            // an empty string in the middle, while trailing empty pieces are
                            // dropped.
                            hotSearch.addAll(Arrays.asList(hotSearchBean.getSearchkey().split(",")));

                        }


                        searchView.queryHotSearch(hotSearch);

                    }
                });

    }


}
