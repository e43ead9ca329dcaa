/*
 * Loads paged list rows, filter options and help content for a screen, and hands each result to
 * its view. Each method builds a request bean, and most of them publish it to the BaseObject
 * singleton. The request is then sent through a MainApi call composed with the response handler,
 * the thread transformer and a progress bar, and the subscription is disposed on the activity's
 * ON_DESTROY. No field changes after construction, so calls share only the activity, the view and
 * the BaseObject singleton. Each result comes back on its own view callback.
 */
package com.zalrivan.app.iart_school.ui.activity.mark.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.CoueseTypeBean;
import com.zalrivan.app.iart_school.bean.CursorMarkBean;
import com.zalrivan.app.iart_school.bean.HelperMsgBean;
import com.zalrivan.app.iart_school.bean.TeacherMarkQuestBean;
import com.zalrivan.app.iart_school.bean.TearchMarkCourselevelBean;
import com.zalrivan.app.iart_school.bean.TearchMarkMusicTypeBean;
import com.zalrivan.app.iart_school.bean.requestbean.CursorMarkQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.HelperMsgQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.MusicTypeQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.TearchMarkCourseLevelQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VideoUrlQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.mark.contract.TearchMarkConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class TearchMarkPresenter implements TearchMarkConstract.TearchMarkPresenter {

    private Activity mActivity;

    private TearchMarkConstract.TearchMarkView tearchMarkView;

    public TearchMarkPresenter(Activity activity) {

        this.mActivity = activity;

        // The activity passed in must implement TearchMarkView, and every request later also casts
        // it to LifecycleOwner; a mismatch in either cast throws ClassCastException.
        tearchMarkView = (TearchMarkConstract.TearchMarkView) activity;
    }

    /**
     * The refreshType value is not sent to the server; it is only handed back to the view with
     * the rows.
     */
    @Override
    public void queryCursormarkData(int refreshType, int pageNum, int pageSize, String lclasscode, String mclasscode, String sclasscode, String sort,Integer level) {

        // The page request takes its paging, three class-code filters and sort field from the
        // caller.
        CursorMarkQuestBean cursorMarkQuestBean = new CursorMarkQuestBean();

        cursorMarkQuestBean.setPageNum(pageNum);
        cursorMarkQuestBean.setPageSize(pageSize);
        cursorMarkQuestBean.setLclasscode(lclasscode);
        cursorMarkQuestBean.setMclasscode(mclasscode);
        cursorMarkQuestBean.setSclasscode(sclasscode);
        cursorMarkQuestBean.setSort(sort);
        // The sort direction is fixed to descending, so callers choose only the sort field and
        // never the order.
        cursorMarkQuestBean.setOrder("desc");
        // A null level skips setLevel, so the bean keeps whatever level it was created with. For
        // example, a call with level null sends only paging, codes, sort and order, while level 2
        // also sends 2.
        if (level != null) {
            cursorMarkQuestBean.setLevel(level);
        }
        BaseObject.getInstance().setContent(cursorMarkQuestBean);

        RetrofitManager.getServer(MainApi.class).querySchedulingList(cursorMarkQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CursorMarkBean>(mActivity) {
                    @Override
                    public void onNext(CursorMarkBean cursorMarkBean) {
                        // Only the rows list reaches the view; the other contents of
                        // CursorMarkBean are not passed on.
                        tearchMarkView.getCursorMark(refreshType,cursorMarkBean.getRows());

                    }
                });
    }

    @Override
    public void getMusicalInstrumentClassification() {


        MusicTypeQuestBean musicTypeQuestBean = new MusicTypeQuestBean();

        // The class type and scheduling flag are fixed constants, so every call requests the same
        // classification list and takes no arguments.
        musicTypeQuestBean.setClasstype(1000);
        musicTypeQuestBean.setScheduling("Y");

        BaseObject.getInstance().setContent(musicTypeQuestBean);


        RetrofitManager.getServer(MainApi.class)
                .getMusictype(musicTypeQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<TearchMarkMusicTypeBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<TearchMarkMusicTypeBean> tearchMarkMusicTypeBean) {

                        tearchMarkView.getMusicalInstrumentClassification(tearchMarkMusicTypeBean);

                    }
                });

    }

    @Override
    public void getCourselevel() {

        TearchMarkCourseLevelQuestBean musicTypeQuestBean = new TearchMarkCourseLevelQuestBean();

        // The domain name is fixed to LEVEL, so every call asks for the same level list.
        musicTypeQuestBean.setDomainname("LEVEL");


        BaseObject.getInstance().setContent(musicTypeQuestBean);


        RetrofitManager.getServer(MainApi.class)
                .getCurselevel(musicTypeQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<TearchMarkCourselevelBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<TearchMarkCourselevelBean> tearchMarkCourselevelBean) {

                        tearchMarkView.getCourselevel(tearchMarkCourselevelBean);

                    }
                });

    }


    @Override
    public void getVideoUrl(int helptype) {

        VideoUrlQuestBean musicTypeQuestBean = new VideoUrlQuestBean();

        musicTypeQuestBean.setHelptype(helptype);

        // This uses the same queryHelp endpoint as queryHelper, but sends a VideoUrlQuestBean and
        // types its observer as Object.
        RetrofitManager.getServer(MainApi.class)
                .queryHelp(musicTypeQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Object>(mActivity) {
                    @Override
                    public void onNext(Object object) {

                    }
                });


    }


    @Override
    public void queryCourseType(String laccount, String mcode) {

        TeacherMarkQuestBean cursorMarkQuestBean = new TeacherMarkQuestBean();

        // The laccount argument is sent as classtype and mcode as scheduling, so callers must pass
        // them in that order.
        cursorMarkQuestBean.setClasstype(laccount);
        cursorMarkQuestBean.setScheduling(mcode);

        RetrofitManager.getServer(MainApi.class)
                .queryClassCode(cursorMarkQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<CoueseTypeBean>> (mActivity) {
                    @Override
                    public void onNext(ArrayList<CoueseTypeBean> coueseTypeBean) {


                        tearchMarkView.queryCourseType(coueseTypeBean);

                    }
                });

    }

    @Override
    public void queryHelper(int helptype) {
        HelperMsgQuestBean helperMsgQuestBean = new HelperMsgQuestBean();

        helperMsgQuestBean.setHelptype(helptype);

        // The help request is published to the BaseObject singleton before the call, the same way
        // the list and filter requests are.
        BaseObject.getInstance().setContent(helperMsgQuestBean);


        RetrofitManager.getServer(MainApi.class)
                .queryHelp(helperMsgQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        (LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HelperMsgBean> (mActivity) {
                    @Override
                    public void onNext(HelperMsgBean helperMsgBean) {

                        // The helptype argument is handed back with the result so that the view
                        // can tell which help query a response answers when more than one is in
                        // flight.
                        tearchMarkView.queryHelper(helptype,helperMsgBean);

                    }
                });
    }



}
