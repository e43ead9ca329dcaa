/*
 * Runs the same request pipeline as the art-type presenter, but with more request fields fixed.
 * Banner and recommendation places are constants, so callers pass only paging, refresh type,
 * business type or VIP arguments. Each request bean goes to the shared BaseObject before the
 * MainApi call, and the subscription is bound to the activity's ON_DESTROY. onNext forwards the
 * payload to the view given at construction.
 */
package com.zalrivan.app.iart_school.ui.fragment.home.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.BannerBean;
import com.zalrivan.app.iart_school.bean.CustomerVipBean;
import com.zalrivan.app.iart_school.bean.HomeHotCursorBean;
import com.zalrivan.app.iart_school.bean.TeacherRecomondBean;
import com.zalrivan.app.iart_school.bean.TearchCursorBean;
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
import com.zalrivan.app.iart_school.ui.fragment.home.contract.RecommondConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class RecommondPresenter implements RecommondConstract.RecommondPresenter {
    /**
     * Must implement LifecycleOwner, since each request casts it for AutoDispose; it is also
     * passed to the progress handler and NetObserver.
     */
    private Activity mActivity;
    private RecommondConstract.RecommondView recommondView;

    public RecommondPresenter(Activity activity, RecommondConstract.RecommondView recommondView) {
        mActivity = activity;
        this.recommondView = recommondView;
    }

    @Override
    public void getBanner() {

        BannerRequestBean bannerRequestBean = new BannerRequestBean();
        // Banner place is fixed at 1000 here, whereas the art-type presenter takes it as an
        // argument.
        bannerRequestBean.setPlace(1000);//位置
        bannerRequestBean.setBannertype(1000);//类型
        bannerRequestBean.setPlatformtype(1000);
        BaseObject.getInstance().setContent(bannerRequestBean);


        // The view is called from onNext only while the activity has not reached ON_DESTROY.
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
                        recommondView.getBanner(bannerBean);
                    }
                });

    }

    @Override
    public void getTeacherRecommond(int businesstype) {
        HomeBookingQuestBean requestBean = new HomeBookingQuestBean();
        // The argument becomes the business type while page 1 of 10 at place 1000 is fixed; for
        // example getTeacherRecommond(1001) sends the same fields as the art-type presenter's
        // getTeacherRecommond(1000).
        requestBean.setBusinesstype(businesstype);//业务类型
        requestBean.setPageNum(1);//页数
        requestBean.setPageSize(10);//页内条数
        requestBean.setPlace(1000);//位置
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
                        recommondView.getTeacherRecommond(teacherRecomondBean);
                    }
                });
    }


    @Override
    public void getCursor(int pagenum, int pagesize) {
        // Same endpoint and place 1010 as the art-type getCursor, but with no class codes set.
        HomeBookingQuestBean requestBean = new HomeBookingQuestBean();
        requestBean.setBusinesstype(1000);//业务类型
        requestBean.setPageNum(pagenum);//页数
        requestBean.setPageSize(5);//页内条数
        requestBean.setPlace(1010);//位置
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
                        recommondView.getCursor(tearchCursorBean);
                    }
                });

    }

    @Override
    public void getHotcursor(int refreshType, int pagenum, int pagesize) {
        // Place 1006 with no class codes; paging and refresh type come from the caller.
        HomeBookingQuestBean requestBean = new HomeBookingQuestBean();
        requestBean.setBusinesstype(1000);//业务类型
        requestBean.setPageNum(pagenum);//页数
        requestBean.setPageSize(pagesize);//页内条数
        requestBean.setPlace(1006);//位置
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
                        // refreshType is echoed back unchanged; for example getHotcursor(1, 3, 10)
                        // ends in getHotCursor(1, list).
                        recommondView.getHotCursor(refreshType, homeHotCursorBean);
                    }
                });
    }

    @Override
    public void queryCustomerVip(int businesstype, String partnerid, String customerid, String sign) {
        CustomerVipQuestBean customerVipQuestBean=new CustomerVipQuestBean(businesstype,partnerid,customerid,sign);
        BaseObject.getInstance().setContent(customerVipQuestBean);

        // Without rxResponseHelper or a progress bar, onNext gets the raw HttpResponse, and the
        // code check below takes the place of the unwrapping the other calls get.
        RetrofitManager.getServer(MainApi.class)
                .queryCustomerVip(customerVipQuestBean)
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event
                        .ON_DESTROY)))
                .subscribe(new NetObserver<HttpResponse<CustomerVipBean>>() {
                    @Override
                    public void onNext(HttpResponse<CustomerVipBean> customerVipBeanHttpResponse) {
                        // Any code other than 1 ends the call without notifying the view.
                        if(customerVipBeanHttpResponse.getCode()==1){
                            recommondView.queryCustomerVip(customerVipBeanHttpResponse.getData());
                        }
                    }
                });
    }

}
