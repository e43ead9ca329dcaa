/*
 * Fetches the country area-code table with an empty request. It turns each group of server beans
 * into ItemBeans for the quick-bar view, then passes the regrouped map to the owning activity,
 * which also serves as the view. The request is disposed when the activity is destroyed.
 */
package com.zalrivan.app.iart_school.ui.activity.sign.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.AreaCodeBean;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.SignApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.ui.activity.sign.contract.AreaCodeChoseConstract;
import com.zalrivan.app.iart_school.weigets.siderquickbar.ItemBeans;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaCodeChosePresenter implements AreaCodeChoseConstract.AreaCodeChosePresenter {
    private Activity mActivity;
    private AreaCodeChoseConstract.AreaCodeChoseView areaCodeChoseView;

    /**
     * The activity must implement AreaCodeChoseView, or this cast throws, and it must be a
     * LifecycleOwner, because queryByCountry casts it for AutoDispose.
     */
    public AreaCodeChosePresenter(Activity activity) {
        this.mActivity = activity;
        this.areaCodeChoseView = (AreaCodeChoseConstract.AreaCodeChoseView) activity;
    }

    @Override
    public void queryByCountry() {
        EmptyQuestBean emptyQuestBean = new EmptyQuestBean();
        // The same bean is stored on the shared BaseObject singleton before the call, so it is set
        // just before the request is issued.
        BaseObject.getInstance().setContent(emptyQuestBean);
        // rxResponseHelper turns the call into a stream of the map, threadChange switches threads,
        // and AutoDispose drops the subscription at ON_DESTROY so no callback reaches a destroyed
        // activity.
        RetrofitManager.getServer(SignApi.class).queryByCountry(emptyQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Map<String, List<AreaCodeBean.GBean>>>(mActivity) {
                    @Override
                    public void onNext(Map<String, List<AreaCodeBean.GBean>> stringListMap) {
                        // Keys are copied as they stand, but HashMap keeps no key order. For
                        // example, a key with two GBeans yields the same key with two ItemBeans in
                        // the same order. An empty response gives an empty map, which is still
                        // passed to the view.
                        Map<String, List<ItemBeans>> llist = new HashMap<>();
                        for (Map.Entry<String, List<AreaCodeBean.GBean>> ss : stringListMap.entrySet()) {
                            List<ItemBeans> bList = new ArrayList<>();
                            for (AreaCodeBean.GBean gb : ss.getValue()) {
                                ItemBeans itemBeans = new ItemBeans();
                                // Field mapping: addressid goes to type, country to values, and
                                // countryode to valuesTwo.
                                itemBeans.setType(gb.getAddressid());
                                itemBeans.setValues(gb.getCountry());
                                itemBeans.setValuesTwo(gb.getCountryode());
                                bList.add(itemBeans);
                            }
                            llist.put(ss.getKey(), bList);
                        }
                        areaCodeChoseView.queryByCountry(llist);
                    }
                });
    }
}
