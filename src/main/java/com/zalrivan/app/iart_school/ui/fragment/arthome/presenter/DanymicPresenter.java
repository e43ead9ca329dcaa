/*
 * Loads a paged feed of dynamic items, turns it into multi-type list entries, and also sends
 * likes, reports and category lookups. Every call stores its request bean on the BaseObject
 * singleton and goes through ArtHomeApi with thread switching and disposal at ON_DESTROY. The feed
 * call receives the raw HttpResponse and checks code, data and rtncode itself, before detalsData
 * converts the rows for the view. The other three calls rely on ResponseHande to unwrap. A like
 * gives the view no callback, and a report only calls report().
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.base.bean.BaseBean;
import com.zalrivan.app.iart_school.bean.CategotyBean;
import com.zalrivan.app.iart_school.bean.DanymicMultiBean;
import com.zalrivan.app.iart_school.bean.DanymicV2Bean;
import com.zalrivan.app.iart_school.bean.requestbean.ArthomeDanymicQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CategoryQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.DanymicCreatelikeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.DanymicReportQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ArtHomeApi;
import com.zalrivan.app.iart_school.net.exception.ResponeThrowable;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.ui.fragment.arthome.contract.DanymicContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DanymicPresenter implements DanymicContract.DanymicPresenter {
    /**
     * The activity must be a LifecycleOwner, because every request casts it to bind the
     * subscription to ON_DESTROY.
     */
    private Activity mActivity;
    private DanymicContract.DanymicView danymicView;

    public DanymicPresenter(Activity mActivity, DanymicContract.DanymicView danymicView) {
        this.mActivity = mActivity;
        this.danymicView = danymicView;
    }

    @Override
    public void queryDanymic(int type, int page, int pageSize, String condition) {
        // The fourth bean argument is a fixed 1000; page, pageSize and condition come from the
        // caller, while type is kept only for the callback.
        ArthomeDanymicQuestBean arthomeDanymicQuestBean = new ArthomeDanymicQuestBean(page, pageSize, condition, 1000);
        BaseObject.getInstance().setContent(arthomeDanymicQuestBean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .queryTeacherCultural(arthomeDanymicQuestBean)
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HttpResponse<DanymicV2Bean>>(mActivity) {
                    @Override
                    public void onNext(HttpResponse<DanymicV2Bean> response) {

                        String message = response.getMessage();
                        int code = response.getCode();
                        // Only code 1 counts as success; any other code goes to onError with the
                        // server's message and that code.
                        if (code == 1) {
                            if (response.getData() != null) {
                                // A List or Map payload skips the rtncode check and goes straight
                                // to conversion.
                                if (response.getData() instanceof List || response.getData() instanceof Map) {
                                    detalsData(type, response.getData(), response.getSystemtime());
                                } else {
                                    // The payload is assignable to BaseBean, so its rtncode
                                    // decides: 0 or 1 proceed to conversion, and anything else
                                    // becomes an error carrying rtncode and rtnmsg.
                                    BaseBean baseBean = response.getData();
                                    if (baseBean.getRtncode() == 0 || baseBean.getRtncode() == 1) {
                                        detalsData(type, response.getData(), response.getSystemtime());
                                    } else {
                                        onError(new ResponeThrowable(
                                                999, baseBean.getRtncode(), baseBean.getRtnmsg()));
                                    }
                                }
                            } else {
                                // A successful code with null data is routed to onError with a
                                // no-more-data message and the response code.
                                onError(new ResponeThrowable(999, code, "没有更多数据了"));
                            }
                        } else {
                            onError(new ResponeThrowable(999,
                                    code, message));
                        }

                    }
                });
    }

    /**
     * Maps each row to a list entry by sourcetype: 1000 becomes kind 1, 1001 kind 2 and 1002 kind
     * 3. Rows whose sources are null or empty, or whose sourcetype is none of these, are dropped.
     * Example: rows with sourcetypes 1000, 1002 (empty sources), 1001 and 1005 give two entries,
     * kinds 1 and 2, in row order.
     */
    private void detalsData(int type, DanymicV2Bean data, long systemtime) {
        List<DanymicMultiBean> danymicMultiBeans = new ArrayList<>();
        // getRows() must return a list; a null here would throw NullPointerException in the loop.
        for (DanymicV2Bean.RowsBean rowsBean : data.getRows()) {
            if (rowsBean.getSources() != null) {
                if (!rowsBean.getSources().isEmpty() && rowsBean.getSourcetype() == 1000) {
                    danymicMultiBeans.add(new DanymicMultiBean(1, rowsBean));
                }
                if (!rowsBean.getSources().isEmpty() && rowsBean.getSourcetype() == 1002) {
                    danymicMultiBeans.add(new DanymicMultiBean(3, rowsBean));
                }
                if (!rowsBean.getSources().isEmpty() && rowsBean.getSourcetype() == 1001) {
                    danymicMultiBeans.add(new DanymicMultiBean(2, rowsBean));
                }
            }
        }
        // The time handed to the view is read from data itself, and the list may be empty if every
        // row was filtered out.
        danymicView.queryDanymic(type, data.getSystemtime(), danymicMultiBeans);
    }

    @Override
    public void createLike(int id, String dynamictype) {
        // Sends the like without a progress bar and ignores the result; failures go only to
        // NetObserver's own error handling.
        DanymicCreatelikeQuestBean bean = new DanymicCreatelikeQuestBean(id, dynamictype);
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .createCustomerlikes(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Object>(mActivity) {
                    @Override
                    public void onNext(Object result) {
                    }
                });
    }

    @Override
    public void report(int id, String informmessage) {
        // id and informmessage come from the caller, while 1001 and 1004 are fixed and the last
        // argument is null.
        DanymicReportQuestBean bean = new DanymicReportQuestBean(id, 1001, 1004, informmessage, null);
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .createByComplaint(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Object>(mActivity) {
                    @Override
                    public void onNext(Object result) {
                        // The view learns only that the report succeeded; the response body is
                        // discarded.
                        danymicView.report();
                    }
                });
    }

    @Override
    public void querycategory() {
        // Sends a fixed argument of 1; the category list is passed to the view as received.
        CategoryQuestBean bean = new CategoryQuestBean(1);
        BaseObject.getInstance().setContent(bean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .queryCategory(bean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<CategotyBean>>(mActivity) {
                    @Override
                    public void onNext(List<CategotyBean> result) {
                        danymicView.querycategory(result);
                    }
                });
    }
}
