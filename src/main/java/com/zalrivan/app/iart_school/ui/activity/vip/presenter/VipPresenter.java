/*
 * Fetches a page of VIP products and the user's VIP membership info from MainApi, and hands the
 * results to a view passed in by the caller. Each method builds a request bean and stores it on
 * the shared BaseObject singleton. It then subscribes a call that goes through the response and
 * thread-change transformers and is disposed when the activity reaches ON_DESTROY. onError is not
 * overridden, so failures are left to NetObserver.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.CellVipInfoBean;
import com.zalrivan.app.iart_school.bean.VipListBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.VipQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class VipPresenter implements VipConstract.VipPresenter {


    private VipConstract.VipView vipView;
    /**
     * Serves as the NetObserver context and, cast to LifecycleOwner, as the AutoDispose scope, so
     * each request throws ClassCastException unless the activity is a LifecycleOwner.
     */
    private Activity mActivity;
    public VipPresenter(Activity mActivity,VipConstract.VipView vipView){
        this.mActivity=mActivity;
        this.vipView=vipView;
    }

    /**
     * The type argument is never sent to the server; it is handed back with the rows so the view
     * can tell which list request a response belongs to.
     */
    @Override
    public void getVipList(int type,int pageNum, int pageSize, String lclasscode, String mclasscode, String sclasscode,int productcategory) {
        VipQuestBean vipQuestBean=new VipQuestBean();
        vipQuestBean.setPageNum(pageNum);
        vipQuestBean.setPageSize(pageSize);
        vipQuestBean.setLclasscode(lclasscode);
        vipQuestBean.setMclasscode(mclasscode);
        vipQuestBean.setSclasscode(sclasscode);
        // Zero means no category filter and leaves the field unset: getVipList(0, 1, 10, a, b, c,
        // 0) sends only paging and class codes, while a category of 3 also sends productcategory
        // 3.
        if (productcategory!=0){
            vipQuestBean.setProductcategory(productcategory);
        }
        // Set just before the call is built; because getInstance returns one shared object, it
        // holds whichever request body was set last.
        BaseObject.getInstance().setContent(vipQuestBean);
        RetrofitManager.getServer(MainApi.class).getVipList(vipQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<VipListBean>(mActivity) {

                    @Override
                    public void onNext(VipListBean responseBody) {
                        // Only the page's rows reach the view; any other fields of VipListBean are
                        // dropped here.
                        vipView.getVipList(type,responseBody.getRows());
                    }
                });
    }

    @Override
    public void getVipInfo() {
        EmptyQuestBean emptyQuestBean=new EmptyQuestBean();
        BaseObject.getInstance().setContent(emptyQuestBean);
        RetrofitManager.getServer(MainApi.class).getVipInfo(emptyQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList< CellVipInfoBean >>(mActivity) {
                    @Override
                    public void onNext(ArrayList<  CellVipInfoBean > responseBody   ) {
                        // A reply with three entries gives getVipInfo(true, first entry) and the
                        // other two are ignored; an empty reply gives false with a null bean,
                        // which the view must handle.
                        if(responseBody.size()>0){
                            vipView.getVipInfo(true, responseBody.get(0));
                        }else{
                            vipView.getVipInfo(false,null);
                        }

                    }
                });
    }
}
