/*
 * Shows a course category screen with a header, an HTML profile, an optional VIP offer, and a
 * paged course list below it. initView starts the header request and the first list page. Filter
 * and sort popups then reset paging through the shared page, sort, order, teachers and levels
 * fields, and load-more goes forward from the current page. A scroll listener compares screen
 * positions with showY to show a sticky copy of the filter bar and to switch the toolbar style.
 * EventBus is registered in initView and unregistered in onDestroy; login and VIP events re-check
 * the VIP offer once header data exists.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.CourseAdapter;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.CourseTopDataBean;
import com.zalrivan.app.iart_school.bean.CouseDataBean;
import com.zalrivan.app.iart_school.bean.CustomerVipBean;
import com.zalrivan.app.iart_school.event.OpenVipEvent;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.ui.activity.couorse.contract.CourseConstract;
import com.zalrivan.app.iart_school.ui.activity.couorse.presenter.CoursePresenter;
import com.zalrivan.app.iart_school.ui.activity.vip.VipDetailsActivity;
import com.zalrivan.app.iart_school.utils.RvEmptyViewUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.pop.CourseFilterPop;
import com.zalrivan.app.iart_school.weigets.pop.CourseSortPop;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseActivity extends BaseActivity<CourseConstract.CoursePresenter > implements CourseConstract.CourseView {

    @BindView(R.id.iv_toolbarback)
    AppCompatImageView ivToolbarback;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.iv_img)
    AppCompatImageView ivImg;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.webview_txt)
    WebView webviewTxt;
    @BindView(R.id.iv_more)
    AppCompatImageView ivMore;
    @BindView(R.id.tv_loadmore)
    AppCompatTextView tvloadMore;

    @BindView(R.id.ll_showy)
    LinearLayoutCompat llShowy;
    @BindView(R.id.ll_toolbar)
    LinearLayoutCompat llToolbar;
    @BindView(R.id.ll_ceilingbottom)
    LinearLayoutCompat llCeilingbottom;
    @BindView(R.id.iv_filter)
    AppCompatImageView ivFilter;
    @BindView(R.id.tv_filter)
    AppCompatTextView tvFilter;
    @BindView(R.id.iv_sort)
    AppCompatImageView ivSort;
    @BindView(R.id.tv_sort)
    AppCompatTextView tvSort;
    @BindView(R.id.ll_sort)
    LinearLayoutCompat llSort;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.smart_course)
    SmartRefreshLayout smartCourse;
    @BindView(R.id.tv_vipname)
    AppCompatTextView tvVipname;
    @BindView(R.id.rl_openvip)
    RelativeLayout rlOpenvip;
    @BindView(R.id.ll_ceilingtab)
    LinearLayoutCompat llCeilingtab;
    @BindView(R.id.tv_topfilter)
    AppCompatTextView tvTopfilter;
    @BindView(R.id.iv_topfilter)
    AppCompatImageView ivTopfilter;
    @BindView(R.id.tv_topsort)
    AppCompatTextView tvTopsort;
    @BindView(R.id.iv_topsort)
    AppCompatImageView ivTopsort;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.ll_ceiling)
    LinearLayoutCompat llCeiling;

    /**
     * The page number starts at 1. Load-more increments it before each request, and a filter or
     * sort change sets it back to 1.
     */
    private int page = 1;


    private int showY;//顶部吸顶判断的Y轴值
    private List<String> teachers;

    private List<Integer> levels;

    private String classcodeId;

    private String toolId;
    private CourseFilterPop courseFilterPop;

    private CourseSortPop courseSortPop;

    /**
     * SORT_HOT is null, so the first list request and any later hot sort pass a null sort value.
     */
    private static final String SORT_HOT = null;

    private static final String SORT_NEW = "createdtimestamp";
    /**
     * True while the profile WebView is clipped to 60dp; changeTextLine flips it.
     */
    private boolean isAbbreviated = true;

    private String sort = SORT_HOT;
    private String order = "asc";
    private CourseAdapter courseAdapter;
    private CourseTopDataBean courseTopDataBean;
    private CustomerVipBean customerVipBean;
    /**
     * Built in initView after the adapter exists; every list result goes through it.
     */
    private RefreshManager<CouseDataBean.PRODUCTLISTBean> refreshManager;

    @Override
    protected int setLayout() {
        return R.layout.activity_course;
    }

    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected void initView() {
        // Registration here is paired with the unregister call in onDestroy, so the two @Subscribe
        // methods only run while the screen exists.
        EventBus.getDefault().register(this);
        // The presenter must exist before the header and list requests further down.
        mPresenter = new CoursePresenter(this);
        tvToolbartitle.setText(getIntentString("title"));
        classcodeId = getIntentString("classcodeid");
        toolId = getIntentString("toolid");
        teachers = new ArrayList<>();
        levels = new ArrayList<>();
        courseFilterPop = new CourseFilterPop(this);
        // The filter popup gets the same class code as the list requests.
        courseFilterPop.setClassCode(classcodeId);
        courseSortPop = new CourseSortPop(this);

        courseAdapter = new CourseAdapter();
        courseAdapter.setEmptyView(RvEmptyViewUtils.getEmptyView(this, "暂无课程"));
        rvCourse.addItemDecoration(new HomeHotCursorDecoration(0, 24, 0, 0));
        rvCourse.setLayoutManager(new LinearLayoutManager(this));

        rvCourse.setAdapter(courseAdapter);

        initCeling();

        refreshManager = new RefreshManager<>(smartCourse, courseAdapter);
        // Pull-to-refresh is turned off, so the layout only fires load-more.
        smartCourse.setEnableRefresh(false);

        // The header result comes back through getCourseTopData, which also starts the VIP query.
        mPresenter.getCourseTopData(toolId);

        // The first page is requested with type 0, page 1 and size 10, using a null sort, "asc"
        // order and empty teacher and level lists.
        mPresenter.getCourseBottomData(0,page, 10, classcodeId, sort, order, teachers, levels);

        initWebView();

        setListenner();

    }

    /**
     * Records the screen Y of llCeiling 200ms after setup, giving the layout time to place it.
     * Until that runs, showY is 0, so the scroll checks only match views at or above the screen
     * top.
     */
    private void initCeling() {
        final int[] location = new int[2];
        // Read through the view itself: the binding clears the field when the screen closes first.
        final LinearLayoutCompat tab = llCeiling;
        llCeiling.postDelayed(new Runnable() {
            @Override
            public void run() {
                tab.getLocationOnScreen(location);
                // Index 1 of getLocationOnScreen is the vertical position in pixels.
                showY = location[1];
            }
        }, 200);
    }

    private void initWebView() {
        // JavaScript is enabled for the profile HTML; onDestroy turns it off again before
        // destroying the view.
        WebSettings webSettings = webviewTxt.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //不启用内置缩放装置
        webSettings.setBuiltInZoomControls(false);
        //是否显示缩放按钮
        webSettings.setDisplayZoomControls(false);
    }

    private void setListenner() {
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scroll.getChildAt(0).getHeight();
                scroll.getHeight();

                int[] sortlocation = new int[2];
                llSort.getLocationOnScreen(sortlocation);
                // When showY is 300, llSort at 280 has scrolled to or past the threshold, so the
                // sticky tab llCeilingtab appears. At 450 it hides again.
                if (sortlocation[1] <= showY) {
                    llCeilingtab.setVisibility(View.VISIBLE);
                } else {
                    llCeilingtab.setVisibility(View.GONE);
                }

                int[] showylocation = new int[2];
                llShowy.getLocationOnScreen(showylocation);
                // The same threshold switches the toolbar to a white background with a dark back
                // icon and dark title. Below the threshold it is transparent with white icon and
                // title.
                if (showylocation[1] <= showY) {
                    llToolbar.setBackgroundColor(getResourceColor(R.color.white));
                    ivToolbarback.setImageDrawable(getResouceDrawable(R.drawable.toolbar_back_black));
                    tvToolbartitle.setTextColor(getResourceColor(R.color.while_ff3333));
                } else {
                    llToolbar.setBackgroundColor(getResourceColor(R.color.translation));
                    ivToolbarback.setImageDrawable(getResouceDrawable(R.drawable.toolbar_back_white));
                    tvToolbartitle.setTextColor(getResourceColor(R.color.white));
                }

            }
        });

        smartCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment means that when page is 1, page 2 is requested with type 2, and
                // the field already holds 2 when the call is made.
                mPresenter.getCourseBottomData(2,++page, 10, classcodeId, sort, order, teachers, levels);
            }
        });

        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to PRODUCTLISTBean because CourseAdapter holds that type; only
                // the course id is passed to the details screen.
                CouseDataBean.PRODUCTLISTBean productlistBean = (CouseDataBean.PRODUCTLISTBean) adapter.getItem(position);
                Intent intent = new Intent(CourseActivity.this, CourseDetailsActivity.class);
                intent.putExtra("courseid", productlistBean.getCourseid());
                ActivityUtils.startActivity(intent);
            }
        });

        courseFilterPop.setOnCompleteListenner(new CourseFilterPop.OnCompleteListenner() {
            @Override
            public void onComplete(List<String> teacherList, List<Integer> levelList) {
                // The popup's lists replace the current ones, and the assignment inside the call
                // resets page to 1 before a type-1 request.
                teachers = teacherList;
                levels = levelList;
                mPresenter.getCourseBottomData(1,page = 1, 10, classcodeId, sort, order, teachers, levels);

            }
        });

        courseFilterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Both arrows are reset because the popup may have been opened from either the
                // in-page bar or the sticky bar.
                ivFilter.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_dropdown));
                ivTopfilter.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_dropdown));
            }
        });

        courseSortPop.setOnCompletelistenner(new CourseSortPop.OnCompletelistenner() {
            @Override
            public void onComplete(String newsort, String ascorder, String sortTxt) {
                // The sort key, order and label from the popup are kept. The label is shown on
                // both bars so they stay in step, and then the list restarts at page 1 with type
                // 1.
                sort = newsort;
                order = ascorder;
                tvSort.setText(sortTxt);
                tvTopsort.setText(sortTxt);
                mPresenter.getCourseBottomData(1,page = 1, 10, classcodeId, sort, order, teachers, levels);

            }
        });

        courseSortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSort.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_dropdown));
                ivTopsort.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_dropdown));
            }
        });
    }

    /**
     * Switches the profile WebView between full height (WRAP_CONTENT) and a fixed 60dp, keeping
     * 27dp and 34dp side margins in both states. The button text, arrow and isAbbreviated change
     * with it.
     */
    private void changeTextLine() {
        if (isAbbreviated) {
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = SizeUtils.dp2px(27);
            layoutParams.rightMargin = SizeUtils.dp2px(34);
            webviewTxt.setLayoutParams(layoutParams);
            tvloadMore.setText("收起");
            ivMore.setImageResource(R.drawable.icon_v2_up);
            isAbbreviated = false;
        } else {
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(60));
            layoutParams.leftMargin = SizeUtils.dp2px(27);
            layoutParams.rightMargin = SizeUtils.dp2px(34);
            webviewTxt.setLayoutParams(layoutParams);
            tvloadMore.setText("查看更多");
            ivMore.setImageResource(R.drawable.icon_v2_dropdown);
            isAbbreviated = true;
        }
    }


    @Override
    public void getCourseTopData(CourseTopDataBean courseTopDataBean) {
        this.courseTopDataBean = courseTopDataBean;

        Glide.with(this).load(courseTopDataBean.getBehindimg()).into(ivImg);

        // A null profile hides the expand text and arrow. An empty but non-null profile leaves
        // them visible and loads nothing into the WebView.
        if (courseTopDataBean.getProfile() != null) {
            if (!StringUtils.isEmpty(courseTopDataBean.getProfile()))
                webviewTxt.loadDataWithBaseURL(null, courseTopDataBean.getProfile(), "text/html", "utf-8", null);
        } else {
            tvloadMore.setVisibility(View.GONE);
            ivMore.setVisibility(View.GONE);
        }

        // The VIP offer is queried only for a logged-in user, passing 1018 and the three class
        // codes from the header data.
        if (AppManager.isLogin()){
            mPresenter.queryCustomerVip(1018,courseTopDataBean.getLclasscode() , courseTopDataBean.getMclasscode(),courseTopDataBean.getSclasscode());
        }
    }


    /**
     * The in-page and sticky bars open the same two popups, each anchored under the bar that was
     * tapped. The arrow flips up here and is restored by the popup's dismiss listener.
     */
    @OnClick({R.id.ll_filter, R.id.ll_loadmore, R.id.iv_toolbarback, R.id.ll_topfilter, R.id.ll_sort, R.id.ll_topsort,R.id.rl_openvip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter:
                ivFilter.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_up));
                courseFilterPop.showAsDropDown(llCeilingbottom);
                break;
            case R.id.ll_sort:
                ivSort.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_up));
                courseSortPop.showAsDropDown(llCeilingbottom);
                break;
            case R.id.ll_loadmore:
                changeTextLine();
                break;
            case R.id.iv_toolbarback:
                finish();
                break;
            case R.id.ll_topfilter:
                ivTopfilter.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_up));
                courseFilterPop.showAsDropDown(llCeilingtab);
                break;
            case R.id.ll_topsort:
                ivTopsort.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_up));
                courseSortPop.showAsDropDown(llCeilingtab);
                break;
            case R.id.rl_openvip:
                // Stays null until queryCustomerVip accepts an offer, so tapping the banner before
                // then does nothing.
                if (customerVipBean!=null){
                    VipDetailsActivity.startActivity(this,customerVipBean.getProduct().getReferencevalue(),"");
                }
                break;
        }
    }

    @Override
    public void getCoursBottomData(int type,List<CouseDataBean.PRODUCTLISTBean> data) {
        // A null result leaves the list and the load-more state as they are.
        if (data == null)
            return;
        refreshManager.changeData(type,data);
    }



    @Override
    public void queryCustomerVip(CustomerVipBean customerVipBean) {
        // The banner shows only when buy status is "N" and the product's rtncodeX is not 60027. In
        // every other case it is hidden.
        if ("N".equals(customerVipBean.getBuyStatus()) && !(customerVipBean.getProduct().getRtncodeX()==60027)){

            this.customerVipBean = customerVipBean;

            rlOpenvip.setVisibility(View.VISIBLE);

            // Seven pieces are joined: the currency sign, the sell price, fixed text, the class
            // name, more fixed text, the class name again, and a closing word.
            tvVipname.setText(String.format("%s%s%s%s%s%s%s", "¥", customerVipBean.getProduct().getSellprice(), "开通", customerVipBean.getProduct().getSclassname(), "VIP畅享所有", customerVipBean.getProduct().getSclassname(), "课程"));
        }else {
            rlOpenvip.setVisibility(View.GONE);
        }
    }

    /**
     * vip开通成功的动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyVip(OpenVipEvent openVipEvent) {
        // Events that arrive before the header data are ignored, because the class codes come from
        // courseTopDataBean.
        if (AppManager.isLogin() && courseTopDataBean != null){
            mPresenter.queryCustomerVip(1018,courseTopDataBean.getLclasscode() , courseTopDataBean.getMclasscode(),courseTopDataBean.getSclasscode());
        }
    }

    /**
     * 用户登录的动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyVip(UserLoginEvent userLoginEvent) {
        // Same check as the VIP event: a login after the header has loaded fetches the offer for
        // the new user.
        if (AppManager.isLogin() && courseTopDataBean != null){
            mPresenter.queryCustomerVip(1018,courseTopDataBean.getLclasscode() , courseTopDataBean.getMclasscode(),courseTopDataBean.getSclasscode());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from holding a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        // The WebView is stopped, has JavaScript turned off, and is cleared and destroyed in that
        // order. It is then set to null so a second pass through onDestroy skips it.
        if (webviewTxt != null) {
            webviewTxt.stopLoading();
            webviewTxt.getSettings().setJavaScriptEnabled(false);
            webviewTxt.clearHistory();
            webviewTxt.removeAllViews();
            webviewTxt.destroy();
            webviewTxt = null;
        }
    }
}
