/*
 * Presenter for a course list screen: getCourseTopData loads the header section,
 * getCourseBottomData loads one filtered, sorted page of products, and queryCustomerVip queries
 * customer VIP data for a product. The first two go through CourseApi with ResponseHande's helper.
 * The VIP query uses MainApi and receives the raw HttpResponse, so it checks the response code
 * itself. All three switch threads and dispose at the Activity's ON_DESTROY, and the Activity must
 * implement both CourseView and LifecycleOwner.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.presenter;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zalrivan.app.iart_school.bean.CourseTopDataBean;
import com.zalrivan.app.iart_school.bean.CouseDataBean;
import com.zalrivan.app.iart_school.bean.CustomerVipBean;
import com.zalrivan.app.iart_school.bean.requestbean.CourseDataQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CourseTopQuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CustomerVipQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.CourseApi;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.net.response.HttpResponse;
import com.zalrivan.app.iart_school.ui.activity.couorse.contract.CourseConstract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

public class CoursePresenter implements CourseConstract.CoursePresenter{
    private Activity mActivity;
    private CourseConstract.CourseView courseView;

    public CoursePresenter(Activity activity){
        this.mActivity = activity;
        // The cast runs once at construction, so an Activity that does not implement CourseView
        // fails here rather than inside a callback.
        courseView = (CourseConstract.CourseView) mActivity;
    }


    @Override
    public void getCourseTopData(String toolid) {
        CourseTopQuestBean courseTopQuestBean = new CourseTopQuestBean();
        courseTopQuestBean.setToolid(toolid);
        BaseObject.getInstance().setContent(courseTopQuestBean);
        RetrofitManager.getServer(CourseApi.class)
                .getCourseTop(courseTopQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CourseTopDataBean>(mActivity) {
                    @Override
                    public void onNext(CourseTopDataBean courseTopDataBean) {
                        // A null top-data reply is dropped, so the view is not called in that
                        // case.
                        if (courseTopDataBean!=null){
                            courseView.getCourseTopData(courseTopDataBean);
                        }
                    }

                });
    }

    @Override
    public void getCourseBottomData(final int refreshType, int pagenum, int pagesize, String sclasscode,
                                    String sort, String order, List<String> teacherids, List<Integer> levels) {
        CourseDataQuestBean courseDataQuestBean = new CourseDataQuestBean();
        courseDataQuestBean.setPageNum(pagenum);
        courseDataQuestBean.setPageSize(pagesize);
        courseDataQuestBean.setSclasscode(sclasscode);
        courseDataQuestBean.setSort(sort);
        courseDataQuestBean.setOrder(order);
        // The teacherids and levels filter lists are set on the bean as given, whatever their size
        // or contents.
        courseDataQuestBean.setTeacherids(teacherids);
        courseDataQuestBean.setLevels(levels);

        BaseObject.getInstance().setContent(courseDataQuestBean);


        RetrofitManager.getServer(CourseApi.class)
                .getCourseBottom(courseDataQuestBean)
                .compose(ResponseHande.rxResponseHelper())
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<CouseDataBean>(mActivity) {
                    @Override
                    public void onNext(CouseDataBean couseDateBean) {
                        // Only getPRODUCTLIST() from the reply reaches the view; any other data in
                        // CouseDataBean is not passed on from here.
                        courseView.getCoursBottomData(refreshType,couseDateBean.getPRODUCTLIST());
                    }

                });
    }

    @Override
    public void queryCustomerVip(final int type, String productid, String categorycode,String classcode) {
        CustomerVipQuestBean vipQuestBean = new CustomerVipQuestBean(type,productid,categorycode,classcode);
        BaseObject.getInstance().setContent(vipQuestBean);
        RetrofitManager.getServer(MainApi.class)
                .queryCustomerVip(vipQuestBean)
                .compose(NetObservableTransformer.threadChange())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mActivity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<HttpResponse<CustomerVipBean>>() {
                    @Override
                    public void onNext(HttpResponse<CustomerVipBean> customerVipBean) {
                        // Only code 1 forwards getData() to the view; any other code, such as 0,
                        // results in no view call from this method.
                        if (customerVipBean.getCode() ==1){
                            courseView.queryCustomerVip(customerVipBean.getData());
                        }
                    }
                });
    }
}
