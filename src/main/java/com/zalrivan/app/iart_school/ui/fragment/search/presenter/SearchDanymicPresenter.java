/*
 * Runs dynamic-feed search and its related actions for a search screen. Each public method builds
 * a request bean, stores it on the shared BaseObject singleton, sends it through a Retrofit
 * service and hands the reply to the contract view. Search replies are checked here by response
 * code rather than by ResponseHande, then detalData turns each row into a typed list item. Every
 * subscription is bound to the activity's ON_DESTROY event through AutoDispose, so it is disposed
 * when the activity is destroyed.
 */
package com.zalrivan.app.iart_school.ui.fragment.search.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.base.bean.BaseBean;
import com.zalrivan.app.iart_school.bean.CategotyBean;
import com.zalrivan.app.iart_school.bean.SearchDanymicMultiBean;
import com.zalrivan.app.iart_school.bean.SearchOtherBean;
import com.zalrivan.app.iart_school.bean.requestbean.CategoryQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.DanymicCreatelikeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.DanymicReportQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.SearchRequestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ArtHomeApi;
import com.zalrivan.app.iart_school.net.api.SearchApi;
import com.zalrivan.app.iart_school.net.exception.ResponeThrowable;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.ui.fragment.search.contract.SeacherDanymicContract;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.uber.autodispose.AutoDispose.autoDisposable;

public class SearchDanymicPresenter implements SeacherDanymicContract.Presenter {
    /**
     * Used both as the AutoDispose lifecycle owner and as the NetObserver argument; every call
     * casts it to LifecycleOwner, which throws ClassCastException if the activity does not
     * implement it.
     */
    private Activity mActivity;
    private SeacherDanymicContract.View searchView;
    public SearchDanymicPresenter(Activity mActivity, SeacherDanymicContract.View searchView){
        this.mActivity=mActivity;
        this.searchView=searchView;
    }

    /**
     * Requests one page of results, with categry sent as the searchtype; type is never sent and
     * only travels back to the view with the results through detalData.
     */
    @Override
    public void getSearchData(int type,String searchData, int categry, int pageNum, int pageSize) {
        SearchRequestBean requestBean = new SearchRequestBean();
        requestBean.setWord(searchData);
        requestBean.setSearchtype(categry);
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(pageSize);
        // Stored on the shared singleton before the call is built; every method in these
        // presenters overwrites it, so it always holds the most recently set request bean.
        BaseObject.getInstance().setContent(requestBean);
        RetrofitManager.getServer(SearchApi.class)
                .customerSearch(requestBean)
                .compose(NetObservableTransformer.threadChange())
                .as(autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HttpResponse<SearchOtherBean>>(mActivity) {
                    // This call has no ResponseHande step, so the envelope is checked by hand:
                    // code 1 with data goes on, and any other code is routed to onError with the
                    // server's message.
                    @Override
                    public void onNext(HttpResponse<SearchOtherBean> httpResponse) {
                        String msg = httpResponse.getMessage();
                        int code = httpResponse.getCode();
                        if (code == 1) {
                            if (httpResponse.getData() != null) {
                                // List or Map payloads skip the rtncode check; any other payload
                                // is cast to BaseBean and passes only when rtncode is 0 or 1, so
                                // an rtncode of 2 reaches onError with the bean's rtnmsg.
                                if (httpResponse.getData() instanceof List || httpResponse.getData() instanceof Map) {
                                    detalData(type,httpResponse.getData(),httpResponse.getSystemtime());
                                } else {
                                    BaseBean data = (BaseBean) httpResponse.getData();
                                    if (data.getRtncode() == 0 || data.getRtncode() == 1) {
                                        detalData(type,httpResponse.getData(),httpResponse.getSystemtime());
                                    } else {
                                        onError(new ResponeThrowable(999, data.getRtncode(), data.getRtnmsg()));
                                    }
                                }

                            } else {
                                // A null payload is still reported as an error even with code 1,
                                // using a fixed end-of-data message instead of the server's.
                                onError(new ResponeThrowable(999, code, "没有更多数据了"));
                            }
                        } else {
                            onError(new ResponeThrowable(999, code, msg));
                        }
                    }
                });
    }


    //按来源类型把结果转换为列表条目
    private void detalData(int type,SearchOtherBean dataList,long systemtime){
        // Each row yields at most one item, since a row has one sourcetype and so matches at most
        // one test; rows with null or empty sources, or any other sourcetype, are dropped, and
        // order is kept. For example, rows with sourcetype 1000, 1001 and 1003, all with sources,
        // give items of type 1 and 2, and the third is lost.
        List<SearchDanymicMultiBean> tempList = new ArrayList<>();
        for (SearchOtherBean.RowsBean row : dataList.getRows()) {
            if (row.getSources()!=null){

                if (!row.getSources().isEmpty() && row.getSourcetype() == 1000) {
                    tempList.add(new SearchDanymicMultiBean(1,row));
                }

                if(!row.getSources().isEmpty() && row.getSourcetype() == 1002){
                    tempList.add(new SearchDanymicMultiBean(3,row));
                }

                if(!row.getSources().isEmpty() && row.getSourcetype() == 1001){
                    tempList.add(new SearchDanymicMultiBean(2,row));
                }
            }
        }
        // type and systemtime pass through unchanged, and the view gets the list even when
        // filtering left it empty.
        searchView.getSearchData(type,tempList,systemtime);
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



    //分类
    @Override
    public void querycategory() {
        // Always sends the fixed argument 1 and hands the returned category list to the view as it
        // is.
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
        // Sent with the fixed values 1001 and 1004 and a null last field; on success the view's
        // report() is called with no data.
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
