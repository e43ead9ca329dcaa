/*
 * Loads the occupation list for the type picker and reshapes it for the side quick bar widget.
 * getWorkType sends a WorkTypeQuest through PersonApi with the response, thread and progress-bar
 * transformers, bound to the activity's ON_DESTROY. The reply is a map from string keys to lists
 * of WorkTypeBean. onNext converts each list into ItemBeans under the same key and hands the new
 * map to ChoseTypeConstract.ChoseTypeView, which the activity must implement along with
 * LifecycleOwner.
 */
package com.zalrivan.app.iart_school.ui.activity.person.presenter;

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
import com.zalrivan.app.iart_school.ui.activity.person.contract.ChoseTypeConstract;
import com.zalrivan.app.iart_school.weigets.siderquickbar.ItemBeans;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoseTypePresenter implements ChoseTypeConstract.ChoseTypePresenter {
    private ChoseTypeConstract.ChoseTypeView choseTypeView;
    private Activity mActivity;

    public ChoseTypePresenter(Activity mActivity) {
        this.mActivity = mActivity;
        choseTypeView = (ChoseTypeConstract.ChoseTypeView) mActivity;
    }


    //获取职业
    @Override
    public void getWorkType(String codeId) {
        WorkTypeQuest workTypeQuest = new WorkTypeQuest();

        // The class type is fixed at 1000 for every call; only the class code id changes with the
        // caller's codeId.
        workTypeQuest.setClasstype(1000);

        workTypeQuest.setClasscodeid(codeId);

        // The request goes to the shared BaseObject singleton before the Retrofit call, as in the
        // other presenters.
        BaseObject.getInstance().setContent(workTypeQuest);

        RetrofitManager
                .getServer(PersonApi.class)
                .getWorkType(workTypeQuest)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .compose(ProgressHandler.applyProgressBar(mActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Map<String, List<WorkTypeBean>>>(mActivity) {
                               @Override
                               public void onNext(Map<String, List<WorkTypeBean>> response) {

                                   // A HashMap is used, so the key order of the server's map is
                                   // not kept. The order inside each list is kept, because items
                                   // are appended in iteration order. An empty response yields an
                                   // empty map, which is still passed to the view.
                                   Map<String, List<ItemBeans>> map = new HashMap<>();

                                   for (Map.Entry<String, List<WorkTypeBean>> entry : response.entrySet()) {

                                       List<ItemBeans> beansList = new ArrayList<>();
                                       // Each value list is iterated without a null check, so
                                       // every key in the response must map to a list.
                                       for (WorkTypeBean bean : entry.getValue()) {
                                           ItemBeans itemBeans = new ItemBeans();
                                           // The fields map as follows: classcodeid to type,
                                           // parentid to typeTwo, topid to typeThree,
                                           // classcodename to values. For example, a bean with
                                           // classcodeid 12, parentid 3, topid 1 and name Designer
                                           // becomes an item with type 12, typeTwo 3, typeThree 1
                                           // and values Designer.
                                           itemBeans.setType(bean.getClasscodeid());
                                           itemBeans.setTypeTwo(bean.getParentid());
                                           itemBeans.setTypeThree(bean.getTopid());
                                           itemBeans.setValues(bean.getClasscodename());
                                           beansList.add(itemBeans);
                                       }

                                       map.put(entry.getKey(), beansList);
                                   }

                                   // The view receives the converted map only; the original
                                   // WorkTypeBean objects are not kept.
                                   choseTypeView.getWorkType(map);


                               }
                           }
                );


    }

}
