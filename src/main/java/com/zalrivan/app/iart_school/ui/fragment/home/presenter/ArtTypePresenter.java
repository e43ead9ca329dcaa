/*
 * Turns each presenter call into one network request and hands the result to the view given at
 * construction. Every method follows the same order: it builds a request bean, passes it to the
 * shared BaseObject instance, and gets the MainApi service. It then composes the response, thread
 * and, for most calls, progress transformers, and binds the subscription to the activity's
 * ON_DESTROY. In onNext it forwards the payload to the matching view method. The activity serves
 * both as lifecycle owner and as NetObserver context, so it must implement LifecycleOwner.
 */
package com.zalrivan.app.iart_school.ui.fragment.home.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.ArtTypeBean;
import com.zalrivan.app.iart_school.bean.BannerBean;
import com.zalrivan.app.iart_school.bean.CustomerVipBean;
import com.zalrivan.app.iart_school.bean.HomeHotCursorBean;
import com.zalrivan.app.iart_school.bean.TeacherRecomondBean;
import com.zalrivan.app.iart_school.bean.TearchCursorBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArtTypeV2QuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.BannerRequestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CustomerVipQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.HomeBookingQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.ui.fragment.home.contract.ArtTypeConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class ArtTypePresenter implements ArtTypeConstract.ArtTypePresenter {
    /**
     * Used as context for the progress bar and NetObserver, and cast to LifecycleOwner for
     * disposal; an Activity that is not a LifecycleOwner makes each request throw
     * ClassCastException when it is built.
     */
    private Activity mActivity;
    /**
     * Receives every result; it is held for the presenter's lifetime, and callbacks stop only once
     * the subscription is disposed at ON_DESTROY.
     */
    private ArtTypeConstract.ArtTypeView artTypeView;

    public ArtTypePresenter(Activity activity, ArtTypeConstract.ArtTypeView artTypeView) {
        mActivity = activity;
        this.artTypeView = artTypeView;
    }

    @Override
    public void getBanner(int source) {
        // The caller's value goes into place, while banner and platform types are fixed; for
        // example getBanner(5) sends place 5 with both types at 1000.
        BannerRequestBean bannerRequestBean = new BannerRequestBean();
        bannerRequestBean.setPlace(source);//位置
        bannerRequestBean.setBannertype(1000);//类型
        bannerRequestBean.setPlatformtype(1000);
        // Every method here passes its request bean to this same shared instance right before
        // starting its request.
        BaseObject.getInstance().setContent(bannerRequestBean);


        // rxResponseHelper comes first, so the observer receives the list itself rather than the
        // response envelope; queryCustomerVip skips it and checks the code on its own.
        RetrofitManager.getServer(MainApi.class)
                .getBannerData(bannerRequestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event
                        .ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<BannerBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<BannerBean> bannerBean) {
                        artTypeView.getBanner(bannerBean);
                    }
                });
    }

    @Override
    public void getCursor(String lclasscode, String mclasscode, String sclasscode, int pagenum, int pagesize) {
        // Class codes and paging come from the caller; business type, place and platform type are
        // fixed. Apart from the endpoint, the only request difference from getHotcursor is place
        // 1010 here against 1006 there.
        HomeBookingQuestBean requestBean = new HomeBookingQuestBean();
        requestBean.setBusinesstype(1000);//业务类型
        requestBean.setPageNum(pagenum);//页数
        requestBean.setPageSize(pagesize);//页内条数
        requestBean.setPlace(1010);//位置
        requestBean.setMclasscode(mclasscode);//门类
        requestBean.setLclasscode(lclasscode);//大类
        requestBean.setSclasscode(sclasscode);//小类
        requestBean.setPlatformtype(1000);
        BaseObject.getInstance().setContent(requestBean);

        RetrofitManager.getServer(MainApi.class)
                .getTeacherCursor(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event
                        .ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<TearchCursorBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<TearchCursorBean> tearchCursorBean) {
                        // Only this callback in the class filters out a null list; the others pass
                        // whatever arrives straight to the view.
                        if (tearchCursorBean != null) {
                            artTypeView.getCursor(tearchCursorBean);
                        }

                    }
                });
    }

    @Override
    public void getHotcursor(String lclasscode, String mclasscode, String sclasscode, int refreshType, int pagenum, int pagesize) {
        // Built like getCursor's request except for place 1006, and sent to the hot-cursor
        // endpoint instead.
        HomeBookingQuestBean requestBean = new HomeBookingQuestBean();
        requestBean.setBusinesstype(1000);//业务类型
        requestBean.setPageNum(pagenum);//页数
        requestBean.setPageSize(pagesize);//页内条数
        requestBean.setPlace(1006);//位置
        requestBean.setMclasscode(mclasscode);//门类
        requestBean.setLclasscode(lclasscode);//大类
        requestBean.setSclasscode(sclasscode);//小类
        requestBean.setPlatformtype(1000);
        BaseObject.getInstance().setContent(requestBean);

        RetrofitManager.getServer(MainApi.class)
                .getHotCursor(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event
                        .ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<HomeHotCursorBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<HomeHotCursorBean> homeHotCursorBean) {
                        // refreshType is captured from the enclosing call and echoed back; for
                        // example getHotcursor(a, b, c, 2, 1, 10) ends in getHotCursor(2, list),
                        // so the view can tell which call this list answers.
                        artTypeView.getHotCursor(refreshType, homeHotCursorBean);
                    }
                });
    }

    @Override
    public void getArtType(String type) {
        // The type string goes straight into the request bean's constructor; no other fields are
        // set here.
        ArtTypeV2QuestBean artTypeQueryBean = new ArtTypeV2QuestBean(type);
        BaseObject.getInstance().setContent(artTypeQueryBean);

        // No progress transformer in this chain, unlike the other list requests, so this load
        // shows no progress bar from this class.
        RetrofitManager.getServer(MainApi.class)
                .getArtType(artTypeQueryBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event
                        .ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<ArtTypeBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<ArtTypeBean> artTypeBean) {
                        artTypeView.getArtType(artTypeBean);
                    }
                });
    }

    @Override
    public void getTeacherRecommond(int place) {

        // Always asks for the first page of 10 with business type 1001; only place follows the
        // argument.
        HomeBookingQuestBean requestBean = new HomeBookingQuestBean();
        requestBean.setBusinesstype(1001);//业务类型
        requestBean.setPageNum(1);//页数
        requestBean.setPageSize(10);//页内条数
        requestBean.setPlace(place);//位置
        requestBean.setPlatformtype(1000);
        BaseObject.getInstance().setContent(requestBean);

        RetrofitManager.getServer(MainApi.class)
                .getTeacherRecomond(requestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event
                        .ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<TeacherRecomondBean>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<TeacherRecomondBean> teacherRecomondBean) {
                        artTypeView.getTeacherRecommond(teacherRecomondBean);
                    }
                });
    }

    @Override
    public void queryCustomerVip(int businesstype, String partnerid, String customerid, String sign) {
        // The four arguments go into the bean in the order received; the contract names the first
        // one source.
        CustomerVipQuestBean customerVipQuestBean=new CustomerVipQuestBean(businesstype,partnerid,customerid,sign);
        BaseObject.getInstance().setContent(customerVipQuestBean);

        // This chain skips rxResponseHelper and the progress bar. onNext therefore receives the
        // whole HttpResponse, and the NetObserver is built without the activity.
        RetrofitManager.getServer(MainApi.class)
                .queryCustomerVip(customerVipQuestBean)
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event
                        .ON_DESTROY)))
                .subscribe(new NetObserver<HttpResponse<CustomerVipBean>>() {
                    @Override
                    public void onNext(HttpResponse<CustomerVipBean> customerVipBeanHttpResponse) {
                        // Only code 1 reaches the view; for any other code the response is dropped
                        // and the view is not called.
                        if(customerVipBeanHttpResponse.getCode()==1){
                            artTypeView.queryCustomerVip(customerVipBeanHttpResponse.getData());
                        }
                    }
                });
    }
}
