/*
 * Drives the home "recommend" tab: a refreshable list of hot courses whose header holds a banner
 * carousel with a page indicator, a horizontal teacher row, a paged teacher-course list, a VIP
 * offer strip and shortcut buttons. initView registers with EventBus, creates the presenter and
 * builds the header in initHeadView, then setListenner attaches the click and refresh handlers.
 * onLazyInitView makes the first requests. The presenter answers through the RecommondView
 * callbacks, which fill the adapters and update the two page counters that the refresh, load-more
 * and rotate handlers also change. Pull-to-refresh resets both counters to 1, and onDestroy undoes
 * the EventBus registration.
 */
package com.zalrivan.app.iart_school.ui.fragment.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.HomeHotCursorAdapter;
import com.zalrivan.app.iart_school.adapter.HomeTeacherAdapter;
import com.zalrivan.app.iart_school.adapter.HomeTearchCursorAdapter;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.BannerBean;
import com.zalrivan.app.iart_school.bean.BaseDataBean;
import com.zalrivan.app.iart_school.bean.BannerDataBean;
import com.zalrivan.app.iart_school.bean.CustomerVipBean;
import com.zalrivan.app.iart_school.bean.HomeHotCursorBean;
import com.zalrivan.app.iart_school.bean.TeacherRecomondBean;
import com.zalrivan.app.iart_school.bean.TearchCursorBean;
import com.zalrivan.app.iart_school.event.OpenVipEvent;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.ui.activity.activ.ActivActivity;
import com.zalrivan.app.iart_school.ui.activity.activ.ActivV2DetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveListActivity;
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.couorse.ArtistActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.TeacherMarkActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.VipDetailsActivity;
import com.zalrivan.app.iart_school.ui.fragment.home.contract.RecommondConstract;
import com.zalrivan.app.iart_school.ui.fragment.home.presenter.RecommondPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.IndicatorView;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.decoretion.MineRecordDecoration;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalHeadVerticalDecoration;
import com.zalrivan.app.iart_school.weigets.glideload.BannerGlideImageLoaderRound;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommndFragment extends BaseFragment<RecommondPresenter> implements RecommondConstract.RecommondView, View.OnClickListener {

    /**
     * Used for both teacher-course and hot-course requests; a hot-course reply shorter than this
     * is treated as the last page.
     */
    private static final int PAGESIZE = 10;//一页数据个数
    /**
     * This field and rvHotcursor are set by RecommndFragment_ViewBinding from the fragment layout;
     * the header views below are looked up by hand in initHeadView.
     */
    @BindView(R.id.smart_hotcourse)
    SmartRefreshLayout smartCourse;
    @BindView(R.id.rv_hotcursor)
    RecyclerView rvHotcursor;
    /**
     * These live in the inflated header view, not in the fragment layout, so they cannot be bound
     * and are found in initHeadView.
     */
    private RecyclerView rvTeachrecommond, rvTeachcursor;
    private Banner mainBanner;
    /**
     * Null whenever the last banner reply had fewer than two items, so onPageSelected must check
     * it.
     */
    private IndicatorView indicatorTop;
    private LinearLayoutCompat llTopindictor;
    private HomeTearchCursorAdapter homeTearchCursorAdapter;
    private HomeTeacherAdapter homeTeacherAdapter;
    private HomeHotCursorAdapter homeHotCursorAdapter;
    private RefreshManager<HomeHotCursorBean> refreshManager;
    private AppCompatImageView ivCourseRefresh ;
    private View rlOpenvip;
    private AppCompatTextView tvVipname;
    /**
     * The footer's layout text, saved once so getHotCursor can put it back after showing the
     * "fully loaded" message.
     */
    private CharSequence footerText;

    /**
     * Advanced by each tap on the course refresh button, and reset to 1 by refreshData or by an
     * empty page past the first; tearHotcursor is advanced by load-more and reset to 1 by
     * refreshData.
     */
    private int tearCursornumber = 1;//轮换老师课程页数
    private int tearHotcursor = 1;//热门课程页数

    /**
     * Set only when queryCustomerVip shows the offer; the rl_openvip click reads its product and
     * does nothing while it is null.
     */
    private CustomerVipBean customerVipBean;
    private Animation animation;

    /**
     * Raw reply of the last getBanner call; banner click positions index into it, because the
     * carousel list is built from it in the same order.
     */
    private List<BannerBean> bannerBeans;

    /**
     * Stores the given type in the arguments under the key "type".
     */
    public static RecommndFragment newInstance(int type) {
        RecommndFragment fragment = new RecommndFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_recomond;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so the two @Subscribe handlers can re-check VIP
        // state after a VIP or login event.
        EventBus.getDefault().register(this);
        // Must exist before onLazyInitView and every listener, all of which call mPresenter.
        mPresenter = new RecommondPresenter(_mActivity, this);
        // Loaded once and reused by rotate() on every tap of the course refresh button.
        animation = AnimationUtils.loadAnimation(_mActivity, R.anim.rotate);
        // The header is built first so that its adapters exist when setListenner attaches click
        // listeners to them.
        View headView = initHeadView();
        rvHotcursor.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvHotcursor.setHasFixedSize(true);
        homeHotCursorAdapter = new HomeHotCursorAdapter();
        homeHotCursorAdapter.addHeaderView(headView);
        View footQuickView = LayoutInflater.from(_mActivity).inflate(R.layout.recyclerview_footview, null);
        homeHotCursorAdapter.addFooterView(footQuickView);
        // Read before any getHotCursor reply can overwrite the footer text.
        footerText = ((AppCompatTextView) footQuickView.findViewById(R.id.finish_load_tv)).getText();
        // getHotCursor hands every hot-course page, with its refreshType, to this manager.
        refreshManager = new RefreshManager<>(smartCourse, homeHotCursorAdapter);
        rvHotcursor.addItemDecoration(new UniversalHeadVerticalDecoration(20, 24, 0, 0));
        rvHotcursor.setAdapter(homeHotCursorAdapter);
        setListenner();
    }

    /**
     * Inflates the list header, routes its shortcut, refresh, "more" and VIP clicks to onClick,
     * and sets up the horizontal teacher row and the vertical teacher-course list with their
     * adapters and spacing.
     */
    private View initHeadView() {
        View headview = LayoutInflater.from(_mActivity).inflate(R.layout.fragment_recommendhead, null);
        rvTeachrecommond = headview.findViewById(R.id.rv_teachrecommond);
        rvTeachcursor = headview.findViewById(R.id.rv_teachcursor);
        mainBanner = headview.findViewById(R.id.banner);
        llTopindictor = headview.findViewById(R.id.ll_topindictor);
        ivCourseRefresh = headview.findViewById(R.id.iv_courserefresh);
        headview.findViewById(R.id.ll_hotcoursemore).setOnClickListener(this);
        headview.findViewById(R.id.ll_courserefresh).setOnClickListener(this);
        headview.findViewById(R.id.ll_teachrecommond).setOnClickListener(this);
        rlOpenvip = headview.findViewById(R.id.rl_openvip);
        tvVipname = headview.findViewById(R.id.tv_vipname);
        rlOpenvip.setOnClickListener(this);
        headview.findViewById(R.id.ll_home_live).setOnClickListener(this);
        headview.findViewById(R.id.ll_home_activ).setOnClickListener(this);
        headview.findViewById(R.id.ll_home_mark).setOnClickListener(this);
        headview.findViewById(R.id.ll_home_news).setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvTeachrecommond.setLayoutManager(manager);
        homeTeacherAdapter = new HomeTeacherAdapter();
        rvTeachrecommond.addItemDecoration(new MineRecordDecoration(8, 0, 0, 0));
        rvTeachrecommond.setAdapter(homeTeacherAdapter);

        rvTeachcursor.setLayoutManager(new LinearLayoutManager(_mActivity));
        homeTearchCursorAdapter = new HomeTearchCursorAdapter();
        rvTeachcursor.addItemDecoration(new HomeHotCursorDecoration(0, 24, 0, 0));
        rvTeachcursor.setAdapter(homeTearchCursorAdapter);
        return headview;
    }

    private void setListenner() {
        mainBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes bannerBeans. Type 1000 opens an in-app page picked by the
                // url string and passes templateparam as its id; type 1001 opens the url in a web
                // view; any other type or url name does nothing.
                BannerBean bannerBean = bannerBeans.get(position);
                //跳转APP内页
                if (bannerBean.getNavigationtype() == 1000) {
                    switch (bannerBean.getUrl()) {
                        case "NavigationCourseDetail":
                            //跳转课程详情
                            CourseDetailsActivity.startActivity(_mActivity, bannerBean.getTemplateparam());
                            break;
                        case "NavigationTeacherDetail":
                            // Same screen as a teacher-row click, but only "id" is passed here,
                            // without "lclasscode".
                            Intent intent = new Intent(_mActivity, ArtHomeV2Activity.class);
                            intent.putExtra("id", bannerBean.getTemplateparam());
                            ActivityUtils.startActivity(intent);
                            break;
                        case "NavigationLiveDetail":
                            //跳转直播详情
                            LiveDetailsActivity.startActivity(_mActivity, bannerBean.getTemplateparam());
                            break;

                        case "NavigationActivityDetail":
                            //跳转活动详情
                            ActivV2DetailsActivity.startActivity(_mActivity,bannerBean.getTemplateparam());
                            break;
                    }
                }
                //跳转外部
                if (bannerBean.getNavigationtype() == 1001)
                    openWebView(bannerBean.getUrl());
            }
        });

        mainBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the highlighted dot to the selected banner page.
                if (indicatorTop != null)
                    indicatorTop.changeIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // A pull-to-refresh reloads every section through refreshData; its spinner is stopped in
        // getBanner.
        smartCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        smartCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment makes the first load-more ask for page 2 after the initial
                // page 1. The value 2 returns as refreshType in getHotCursor, which sets it apart
                // from the first load (0) and from a refresh (1).
                mPresenter.getHotcursor(2, ++tearHotcursor, PAGESIZE);
            }
        });
        homeTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the teacher's home page with its businessid as "id" and its lclasscode.
                TeacherRecomondBean teacherRecomondBean = (TeacherRecomondBean) adapter.getItem(position);
                Intent intent = new Intent(_mActivity, ArtHomeV2Activity.class);
                intent.putExtra("id", teacherRecomondBean.getBusinessid());
                intent.putExtra("lclasscode", teacherRecomondBean.getLclasscode());
                ActivityUtils.startActivity(intent);
            }
        });

        homeTearchCursorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both course lists open the course page with the item's businessid as "courseid".
                TearchCursorBean tearchCursorBean = (TearchCursorBean) adapter.getItem(position);
                Intent intent = new Intent(_mActivity, CourseDetailsActivity.class);
                intent.putExtra("courseid", tearchCursorBean.getBusinessid());
                ActivityUtils.startActivity(intent);
            }
        });

        homeHotCursorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeHotCursorBean homeHotCursorBean = (HomeHotCursorBean) adapter.getItem(position);
                Intent intent = new Intent(_mActivity, CourseDetailsActivity.class);
                intent.putExtra("courseid", homeHotCursorBean.getBusinessid());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * Repeats the onLazyInitView requests, except that both page counters go back to 1 and the hot
     * courses are requested with refreshType 1.
     */
    private void refreshData() {
        if (AppManager.isLogin()) {
            mPresenter.queryCustomerVip(1020, null, null, null);
        }
        mPresenter.getBanner();
        mPresenter.getTeacherRecommond(1001);
        // The assignment inside the argument resets the counter and sends page 1 in a single step.
        mPresenter.getCursor(tearCursornumber = 1, PAGESIZE);
        mPresenter.getHotcursor(1, tearHotcursor = 1, PAGESIZE);
        // Turns load-more back on, which a short hot-course page may have turned off.
        smartCourse.setEnableLoadMore(true);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The VIP state is only queried for a logged-in user; otherwise the strip keeps its layout
        // visibility.
        if (AppManager.isLogin()) {
            mPresenter.queryCustomerVip(1020, null, null, null);
        }
        mPresenter.getBanner();

        mPresenter.getTeacherRecommond(1001);

        mPresenter.getCursor(tearCursornumber, PAGESIZE);
        // Uses the current counters, which start at 1, and refreshType 0 for the first hot-course
        // page.
        mPresenter.getHotcursor(0, tearHotcursor, PAGESIZE);

    }

    /**
     * Clears the container so that a repeated banner reply does not stack indicators, then adds
     * one dot per banner with the first selected and the others at 0.6 alpha, placed bottom-center
     * 12dp above the edge.
     */
    private IndicatorView initIndicator(ViewGroup indicatorView, int indicatorcount, Drawable selectbitmap, Drawable normalbitmap) {
        indicatorView.removeAllViews();
        IndicatorView indicatorView1 = new IndicatorView.Builder().setContext(_mActivity)
                .setIndicatorCount(indicatorcount)
                .setSelectPosition(0)
                .setSelectColor(selectbitmap)
                .setNormalColor(normalbitmap)
                .setNormalAlpha(0.6f)
                .builder();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.bottomMargin = SizeUtils.dp2px(12);
        indicatorView1.setLayoutParams(layoutParams);
        indicatorView.addView(indicatorView1);
        return indicatorView1;
    }

    @Override
    public void getBanner(ArrayList<BannerBean> list) {
        // Kept for click lookup; each item is mapped to a BannerDataBean with the same id and
        // image, in the same order.
        this.bannerBeans = list;
        List<BannerDataBean> mainBannerlist = new ArrayList<>();
        for (BannerBean bannerBean : list) {
            BannerDataBean bannerDataBean = new BannerDataBean();
            bannerDataBean.setId(bannerBean.getBannerid());
            bannerDataBean.setImgUrl(bannerBean.getImage());
            mainBannerlist.add(bannerDataBean);
        }
        initbanner(mainBanner, mainBannerlist, new BannerGlideImageLoaderRound());
        // With zero or one banner no indicator is built, and the container is hidden.
        if (mainBannerlist.size() > 1) {
            llTopindictor.setVisibility(View.VISIBLE);
            indicatorTop = initIndicator(llTopindictor, mainBannerlist.size(),
                    getResouceDrawable(R.drawable.indicator_select_while),
                    getResouceDrawable(R.drawable.indicator_normal));
        } else {
            llTopindictor.setVisibility(View.GONE);
            indicatorTop = null;
        }

        // The pull-to-refresh spinner stops when the banner reply arrives, not when the other
        // sections arrive.
        smartCourse.finishRefresh();
    }


    @Override
    public void getTeacherRecommond(ArrayList<TeacherRecomondBean> list) {
        // Replaces the whole teacher row with the reply.
        homeTeacherAdapter.setNewData(list);
    }

    @Override
    public void getCursor(ArrayList<TearchCursorBean> list) {
        // A null reply leaves the current teacher courses in place; an empty page past the first
        // starts again at page 1.
        if (null != list && list.isEmpty() && tearCursornumber > 1) {
            // For example, a tap that asks for page 3 and gets an empty list sets the counter to 1
            // and asks again; an empty page 1 reaches the else branch and is shown as an empty
            // list.
            mPresenter.getCursor(tearCursornumber = 1, PAGESIZE);
        } else if (null != list) {
            homeTearchCursorAdapter.setNewData(list);
        }
    }

    @Override
    public void getHotCursor(int refreshType, ArrayList<HomeHotCursorBean> list) {
        // A short page disables load-more and changes the footer text to "data fully loaded".
        // A pull-to-refresh turns load-more back on.
        AppCompatTextView tvFooter = homeHotCursorAdapter.getFooterLayout().findViewById(R.id.finish_load_tv);
        // With PAGESIZE 10, a 7-item page turns load-more off; a full 10-item page only restores
        // the footer text and leaves load-more as it was, since only refreshData turns it back on.
        if (list.size() < PAGESIZE) {
            tvFooter.setText("数据已加载完");
            smartCourse.setEnableLoadMore(false);
        } else {
            tvFooter.setText(footerText);
        }
        // The footer is updated first, then the manager applies the page according to refreshType.
        refreshManager.changeData(refreshType, list);
    }

    /**
     * The VIP strip shows the offer when the customer has no VIP yet, as the course page does.
     */
    @Override
    public void queryCustomerVip(CustomerVipBean customerVipBean) {
        // The offer is shown only when buyStatus is "N" and the product's rtncodeX is not 60027.
        // The label joins the price, the class name twice and fixed text.
        if ("N".equals(customerVipBean.getBuyStatus()) && customerVipBean.getProduct().getRtncodeX() != 60027) {
            // Kept so a tap on the strip can open the product's referencevalue.
            this.customerVipBean = customerVipBean;
            rlOpenvip.setVisibility(View.VISIBLE);
            tvVipname.setText(String.format("%s%s%s%s%s%s%s", "¥", customerVipBean.getProduct().getSellprice(), "开通", customerVipBean.getProduct().getSclassname(), "VIP畅享所有", customerVipBean.getProduct().getSclassname(), "课程"));
        } else {
            rlOpenvip.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the carousel with style 0, autoplay, the given image loader and the images, switching
     * after the delay taken from the base data.
     */
    private void initbanner(Banner banner, List<BannerDataBean> list, ImageLoaderInterface loaderInterface) {
        banner.setImageLoader(loaderInterface);
        //设置banner样式
        banner.setBannerStyle(0);
        banner.isAutoPlay(true);
        // Without stored base data (its load failed at start) or without a bannertime the floor
        // is used.
        BaseDataBean baseData = AppDataManager.getBaseData();
        int bannertime = baseData == null || baseData.getBannertime() == null ? 0 : baseData.getBannertime();
        // The bannertime is in seconds: 6 gives 6000 ms, while 2 or a missing value gives 4000 ms.
        banner.setDelayTime(bannertime < 4 ? 4 * 1000 : bannertime * 1000);
        //设置图片集合
        banner.setImages(list);
        banner.start();
    }

    private void rotate(View v) {
        // Runs the single animation loaded in initView.
        v.startAnimation(animation);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyVip(OpenVipEvent openVipEvent) {
        if (AppManager.isLogin()) {
            mPresenter.queryCustomerVip(1020, null, null, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyVip(UserLoginEvent userLoginEvent) {
        if (AppManager.isLogin()) {
            mPresenter.queryCustomerVip(1020, null, null, null);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles only the header views that initHeadView pointed at this listener.
        switch (v.getId()) {
            case R.id.ll_courserefresh:
                rotate(ivCourseRefresh);
                // Each tap spins the refresh icon and fetches the next teacher-course page; past the
                // last page getCursor starts again at page 1.
                mPresenter.getCursor(++tearCursornumber, PAGESIZE);
                break;
            case R.id.rl_openvip:
                // The bean is null until a queryCustomerVip reply has shown the offer.
                if (null != customerVipBean)
                    VipDetailsActivity.startActivity(_mActivity, customerVipBean.getProduct().getReferencevalue(), "");
                break;
            case R.id.ll_teachrecommond:
                ActivityUtils.startActivity(_mActivity, ArtistActivity.class);
                break;
            case R.id.ll_hotcoursemore:
                // Opens the hot-course web page with place parameter 1006.
                openH5WebView(String.format("/index/hot?place=%s", "1006"));
                break;
            case R.id.ll_home_activ:
                ActivityUtils.startActivity(_mActivity, ActivActivity.class);
                break;
            case R.id.ll_home_live:
                LiveListActivity.startActivity(_mActivity);
                break;
            case R.id.ll_home_mark:
                ActivityUtils.startActivity(_mActivity, TeacherMarkActivity.class);
                break;
            case R.id.ll_home_news:
                openH5WebView("/index/findings/finding");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
