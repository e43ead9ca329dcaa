/*
 * Fetches work categories for a class code and turns them into display items for the hosting
 * activity, which must act as both the view and the lifecycle owner. getWorkType builds the
 * request and runs it through the shared response, threading and progress transformers. In onNext
 * it copies each category bean into one ItemBeans entry under the same map key, then hands the
 * whole map to the view.
 */
package com.zalrivan.app.iart_school.ui.activity.vip.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.WorkTypeBean;
import com.zalrivan.app.iart_school.bean.requestbean.WorkTypeQuest;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.PersonApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.progress.ProgressHandler;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.ChoseVipTypeConstract;
import com.zalrivan.app.iart_school.weigets.siderquickbar.ItemBeans;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoseVipTypePresenter implements ChoseVipTypeConstract.ChoseVipTypePresenter {
    private Activity mActivity;
    private ChoseVipTypeConstract.ChoseVipTypeView vipDetailsView;

    public ChoseVipTypePresenter(Activity mActivity) {
        this.mActivity = mActivity;
        // This cast throws ClassCastException at construction if the activity does not implement
        // ChoseVipTypeView.
        vipDetailsView = (ChoseVipTypeConstract.ChoseVipTypeView) mActivity;
    }

    @Override
    public void getWorkType(String classcodeid) {
       WorkTypeQuest  workTypeQuest = new WorkTypeQuest();
       // Every request carries the fixed class type 1000; only the class code id changes between
       // calls.
       workTypeQuest.setClasstype(1000);
       workTypeQuest.setClasscodeid(classcodeid);
       BaseObject.getInstance().setContent(workTypeQuest);
        // The progress bar flag is true for this call, and AutoDispose drops the subscription at
        // ON_DESTROY, so onNext never reaches a destroyed activity; the activity must also be a
        // LifecycleOwner.
        RetrofitManager.getServer(PersonApi.class).getWorkType(workTypeQuest).compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity,true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Map<String,List<WorkTypeBean>>>(mActivity) {
                    @Override
                    public void onNext(Map<String,List<WorkTypeBean>> result) {
                        // A HashMap does not keep the server's key order, and an empty reply still
                        // gives the view an empty map.
                        Map<String,List<ItemBeans>> typeMap = new HashMap<>();
                        for (Map.Entry<String,List<WorkTypeBean>> entry:result.entrySet()){
                            List<ItemBeans> list = new ArrayList<>();
                            for (WorkTypeBean bean:entry.getValue()){
                                ItemBeans beans = new ItemBeans();
                                // The fields map as follows: classcodeid becomes type, parentid
                                // becomes typeTwo, topid becomes typeThree, and classcodename
                                // becomes values.
                                beans.setType(bean.getClasscodeid());
                                beans.setTypeTwo(bean.getParentid());
                                beans.setTypeThree(bean.getTopid());
                                beans.setValues(bean.getClasscodename());
                                list.add(beans);

                            }
                            typeMap.put(entry.getKey(),list);
                        }


                        vipDetailsView.getWorkType(typeMap);
                    }
                });

    }

}
