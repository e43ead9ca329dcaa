/*
 * Refreshes user info for the message screen and reports only the server time back to the view.
 * getUserInfo sends an empty request bean through PersonApi, switches threads and ties the
 * subscription to the activity's ON_DESTROY. Unlike the sibling presenters, no ResponseHande step
 * is composed. As a result, onNext receives the whole HttpResponse and decides success itself,
 * sending each failure to the observer's own onError as a ResponeThrowable.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.base.bean.BaseBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponeThrowable;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.ui.activity.person.contract.MessageContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;
import java.util.Map;

public class MessagePresenter implements MessageContract.Presenter {
    private MessageContract.View messageView;
    private Activity mActivity;

    public MessagePresenter(Activity mActivity) {
        this.mActivity = mActivity;
        messageView = (MessageContract.View) mActivity;
    }


    //更新用户信息
    @Override
    public void getUserInfo() {
        // The endpoint takes no parameters, but an EmptyQuestBean is still built and stored on
        // BaseObject, like every other request.
        EmptyQuestBean emptyQuestBean = new EmptyQuestBean();

        BaseObject.getInstance().setContent(emptyQuestBean);

        RetrofitManager
                .getServer(PersonApi.class)
                .getUserInfo(emptyQuestBean)
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HttpResponse<UserInfoBean>>(mActivity) {
                    @Override
                    public void onNext(HttpResponse<UserInfoBean> response) {

                        String message = response.getMessage();
                        int code = response.getCode();

                        // Only a code of 1 is treated as success; any other code goes to onError
                        // carrying that code and the server's message.
                        if (code == 1) {
                            //判断 data是否为空
                            if (response.getData() != null) {
                                //说明data是List或Map类型的
                                if (response.getData() instanceof List || response.getData() instanceof Map) {

                                    // List or Map data is accepted without looking at its
                                    // contents. The view gets response.getSystemtime(), not the
                                    // user data itself.
                                    messageView.getUserInfo(response.getSystemtime());

                                } else {
                                    //说明data是JavaBean
                                    BaseBean data = (BaseBean) response.getData();
                                    // Bean data must carry an rtncode of 0 or 1. For example,
                                    // rtncode 5 calls onError with 5 and the bean's rtnmsg.
                                    if (data.getRtncode() == 0 || data.getRtncode() == 1) {
                                        messageView.getUserInfo(response.getSystemtime());
                                    } else {
                                        onError(new ResponeThrowable(999, data.getRtncode(), data.getRtnmsg()));
                                    }
                                }
                            } else {
                                // A code of 1 with null data still counts as a failure and is
                                // reported with the fixed no-more-data message.
                                onError(new ResponeThrowable(999, code, "没有更多数据了"));
                            }


                        } else {
                            onError(new ResponeThrowable(999, code, message));

                        }
                    }
                });
    }


}
