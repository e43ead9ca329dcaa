/*
 * Fetches one page of the user's activities and hands its rows to the screen. The caller's tag
 * controls whether a progress bar is shown and is passed back to the view with the rows. The
 * request goes through the shared BaseObject instance and PersonApi, and it is disposed when the
 * activity reaches ON_DESTROY.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ActivityBean;
import com.zalrivan.app.iart_school.bean.requestbean.UserActivQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserActivConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class UserActivPresenter  implements UserActivConstract.UserActivPresenter {

    private Activity mActivity;
    private UserActivConstract.UserActivView userActivView;
    /**
     * The activity must implement UserActivConstract.UserActivView and LifecycleOwner, or the
     * casts throw ClassCastException.
     */
    public UserActivPresenter(Activity activity){
        this.mActivity = activity;
        userActivView = (UserActivConstract.UserActivView) activity;
    }

    @Override
    public void queryActiv(int tag, int pageindex, int pageLimited) {

        // Arguments go in as pageindex, pageLimited, then the fixed 1004; tag is not sent to the
        // server.
        UserActivQuestBean questBean = new UserActivQuestBean(pageindex,pageLimited,1004);
        BaseObject.getInstance().setContent(questBean);
        // The progress flag is true only when tag is 0. For example, tag 0 shows the progress bar,
        // while tag 1 or any other value hides it.
        RetrofitManager.getServer(PersonApi.class).queryByCustomerActivity(questBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,tag == 0 ? true : false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ActivityBean>(mActivity) {
                    @Override
                    public void onNext(ActivityBean bean) {
                    // Only bean.getRows() reaches the view, paired with the caller's tag so the
                    // view can tell which call the rows answer.
                    userActivView.queryActiv(tag,bean.getRows());

                    }
                });



    }

}
