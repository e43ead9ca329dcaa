/*
 * Sends the message-list, mark-read and mark-status requests through PersonApi and reports the
 * results to the MsgView it was built with. Each request object is first stored in the BaseObject
 * singleton and then sent. Each chain switches threads and is disposed when the host activity
 * reaches ON_DESTROY. Only the list and mark-status calls reach the view; the mark-read call
 * discards its result.
 */
package com.zalrivan.app.iart_school.ui.fragment.msg.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.HomeMessageBean;
import com.zalrivan.app.iart_school.bean.MarkMsgStatusBean;
import com.zalrivan.app.iart_school.bean.requestbean.MarkMsgStatusQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.ModifyMsgQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.MsgQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponeThrowable;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.ui.fragment.msg.contract.MsgContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class MsgPresenter implements MsgContract.MsgPresenter {

    /**
     * This activity must also be a LifecycleOwner, because every request casts it to one for
     * AutoDispose; any other Activity type would throw ClassCastException.
     */
    private Activity mActivity;
    private MsgContract.MsgView msgView;

    public MsgPresenter(Activity mActivity, MsgContract.MsgView msgView) {
        this.mActivity = mActivity;
        this.msgView = msgView;
    }

    @Override
    public void queryMsg(int refreshType, int messageType, int pageNum, int pageSize) {
        MsgQuestBean msgQuestBean = new MsgQuestBean(messageType, pageNum, pageSize);
        // The request is stored in the shared BaseObject singleton before the call is built, and
        // each of the three methods does this with its own request.
        BaseObject.getInstance().setContent(msgQuestBean);
        RetrofitManager.getServer(PersonApi.class)
                .queryCustomerMessage(msgQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, refreshType == 0))
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HomeMessageBean>(mActivity) {
                    @Override
                    public void onNext(HomeMessageBean homeMessageBean) {
                        // refreshType is echoed back unchanged, so the fragment can tell its
                        // RefreshManager which load this page answers.
                        msgView.queryMsg(refreshType,homeMessageBean.getRows());
                    }
                });
    }
    @Override
    public void modifyMsgStatus(String customermessageid) {
        ModifyMsgQuestBean modifyMsgQuestBean = new ModifyMsgQuestBean(customermessageid);
        BaseObject.getInstance().setContent(modifyMsgQuestBean);
        RetrofitManager.getServer(PersonApi.class)
                .modifyCustomerMessageStatus(modifyMsgQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Object>(mActivity) {
                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    @Override
    public void queryMarkMsgStatus(String businessvoucherid) {
        MarkMsgStatusQuestBean questBean = new MarkMsgStatusQuestBean(businessvoucherid);
        BaseObject.getInstance().setContent(questBean);
        // Unlike the other two calls, this chain has no ResponseHande helper, so the observer gets
        // the whole HttpResponse and checks its code itself.
        RetrofitManager.getServer(PersonApi.class)
                .queryByBusinessvoucherInfo(questBean)
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HttpResponse<MarkMsgStatusBean>>() {
                    @Override
                    public void onNext(HttpResponse<MarkMsgStatusBean> wrapperRes) {
                        String message = wrapperRes.getMessage();
                        int code = wrapperRes.getCode();
                        // Only code 1 with non-null data reaches the view. Code 1 with no data, or
                        // any other code, is sent to onError as a ResponeThrowable carrying 999
                        // and the server code, and msgView is not called.
                        if (code == 1) {//成功
                            if (wrapperRes.getData() != null) {
                                msgView.queryMarkMsgStatus(wrapperRes.getData());
                            } else {
                                onError(new ResponeThrowable(999, code, "没有更多数据了"));
                            }
                        } else {
                            onError(new ResponeThrowable(999, code, message));
                        }
                    }
                });
    }
}
