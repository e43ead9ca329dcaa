/*
 * Builds a category home page: a refreshable hot-course list whose header holds a banner with a
 * page indicator, a row of art types, a row of recommended teachers, a short teacher-course list
 * and a VIP offer strip. initView reads the arguments that getInstance packed and wires the
 * adapters and listeners. onLazyInitView sends the first round of presenter requests, and
 * pull-to-refresh repeats them through refreshData. The presenter answers through the view
 * callbacks, each of which fills one section. Paging state lives in pageNum and tearCursorNum, and
 * the EventBus and LiveDataBus subscriptions last from setup until onDestroy.
 */
package com.zalrivan.app.iart_school.ui.fragment.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.ArtTypeAdapter;
import com.zalrivan.app.iart_school.adapter.HomeHotCursorAdapter;
import com.zalrivan.app.iart_school.adapter.HomeTeacherAdapter;
import com.zalrivan.app.iart_school.adapter.HomeTearchCursorAdapter;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.ArtTypeBean;
import com.zalrivan.app.iart_school.bean.BannerBean;
import com.zalrivan.app.iart_school.bean.BaseDataBean;
import com.zalrivan.app.iart_school.bean.BannerDataBean;
import com.zalrivan.app.iart_school.bean.CustomerVipBean;
import com.zalrivan.app.iart_school.bean.HomeHotCursorBean;
import com.zalrivan.app.iart_school.bean.TeacherRecomondBean;
import com.zalrivan.app.iart_school.bean.TearchCursorBean;
import com.zalrivan.app.iart_school.event.OpenVipEvent;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.ui.activity.activ.ActivV2DetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.couorse.ArtistActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseActivity;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.home.UserClassficationActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.VipDetailsActivity;
import com.zalrivan.app.iart_school.ui.fragment.home.contract.ArtTypeConstract;
import com.zalrivan.app.iart_school.ui.fragment.home.presenter.ArtTypePresenter;
import com.zalrivan.app.iart_school.utils.LiveDataBus;
import com.zalrivan.app.iart_school.utils.RvFootViewUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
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

/**
 * View side of the ArtTypeConstract pair; it is also the click listener for the header's links and
 * VIP strip.
 */
public class ArtTypeFragment extends BaseFragment<ArtTypeConstract.ArtTypePresenter>
        implements ArtTypeConstract.ArtTypeView, View.OnClickListener {
    /**
     * Page size for every hot-course request: the first load, refresh and load-more.
     */
    private static final int PAGESIZE = 10;
    /**
     * Set by ArtTypeFragment_ViewBinding from the inflated layout, so it must be bound before
     * initView uses it.
     */
    @BindView(R.id.rv_hotcursor)
    RecyclerView rvHotcursor;
    @BindView(R.id.smart_hotcursor)
    SmartRefreshLayout smartHotcursor;


    //顶部轮播
    private Banner bannerTop;
    /**
     * Parent of the banner indicator; it is shown only when there is more than one banner image.
     */
    private LinearLayoutCompat llActiv;
    /**
     * Null when the banner has at most one image, which is why onPageSelected checks it before
     * use.
     */
    private IndicatorView indicatorTop;
    private AppCompatImageView ivCourseRefresh;
    private View rlOpenvip;
    private AppCompatTextView tvVipname;
    private ArtTypeAdapter artTypeAdapter;
    private HomeTeacherAdapter homeTeacherAdapter;
    private HomeTearchCursorAdapter homeTearchCursorAdapter;
    private HomeHotCursorAdapter homeHotCursorAdapter;
    private RecyclerView rvMusictype;
    private RecyclerView rvTeachrecommond;
    private RecyclerView rvTeachcursor;
    /**
     * Loaded once in initView and replayed on the refresh icon at each tap.
     */
    private Animation animation;
    /**
     * Sent to getTeacherRecommond.
     */
    private int place;

    /**
     * lclasscode and sclasscode go with every course request; lclasscode also selects the art
     * types, the VIP query and the classification page.
     */
    private String lclasscode;
    private String mclasscode;
    private String sclasscode;
    /**
     * Sent to getBanner.
     */
    private int bannerType;

    /**
     * Hot-course page last requested: load-more pre-increments it and refreshData resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Teacher-course page, starting at 1; the refresh link advances it, and getCursor or
     * refreshData sets it back to 1.
     */
    private int tearCursorNum = 1;

    /**
     * Stored only when the offer strip is shown; onClick reads its product to open the VIP page.
     */
    private CustomerVipBean customerVipBean;
    /**
     * Banner list from the last getBanner; a clicked page position indexes into it, because the
     * images are built from it in the same order.
     */
    private List<BannerBean> bannerBeans;
    /**
     * Receives every hot-course page in getHotCursor and updates the list according to the refresh
     * type.
     */
    private RefreshManager<HomeHotCursorBean> refreshManager;
    /**
     * Kept so it can be removed again; observeForever is not tied to a lifecycle, so the observer
     * stays attached until removeObserver is called.
     */
    private Observer<String> classfactionObserver;

    /**
     * Packs the arguments into a Bundle, which the system keeps when it re-creates the fragment;
     * initView reads them back under the same keys.
     */
    public static ArtTypeFragment getInstance(int place, int bannertype, String lclasscode, String mclasscode, String sclasscode) {
        ArtTypeFragment artTypeFragment = new ArtTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("place", place);
        bundle.putString("lclasscode", lclasscode);
        bundle.putString("mclasscode", mclasscode);
        bundle.putString("sclasscode", sclasscode);
        bundle.putInt("bannertype", bannertype);
        artTypeFragment.setArguments(bundle);
        return artTypeFragment;
    }

    @Override
    protected void initView() {
        // Registers for OpenVipEvent and UserLoginEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The presenter must exist before setListenner and onLazyInitView send any request.
        mPresenter = new ArtTypePresenter(_mActivity, this);
        // Without arguments the defaults stay: place and bannerType 0, and the class codes null.
        if (getArguments() != null) {
            place = getArguments().getInt("place");
            lclasscode = getArguments().getString("lclasscode");
            mclasscode = getArguments().getString("mclasscode");
            sclasscode = getArguments().getString("sclasscode");
            bannerType = getArguments().getInt("bannertype");
        }


        animation = AnimationUtils.loadAnimation(_mActivity, R.anim.rotate);
        // The header is built first because it creates bannerTop and the three header adapters,
        // and setListenner attaches listeners to them.
        View headView = initHeadView();
        View footView = RvFootViewUtils.getFootView(_mActivity, 0);
        //hotCursor
        rvHotcursor.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvHotcursor.setHasFixedSize(true);
        homeHotCursorAdapter = new HomeHotCursorAdapter();
        // Applies the vertical spacing between hot-course rows.
        rvHotcursor.addItemDecoration(new UniversalHeadVerticalDecoration(
                20,
                24,
                0,
                0));
        // The header and footer scroll with the hot-course list, so the whole page shares one
        // scrolling RecyclerView.
        homeHotCursorAdapter.addHeaderView(headView);
        homeHotCursorAdapter.addFooterView(footView);
        rvHotcursor.setAdapter(homeHotCursorAdapter);
        // Links the refresh layout to the hot-course adapter; getHotCursor hands every page to it.
        refreshManager = new RefreshManager<>(smartHotcursor,homeHotCursorAdapter);
        // Runs last because it needs the banner, all four adapters and smartHotcursor.
        setListenner();
    }

    /**
     * Inflates the header and keeps its views in fields. The four "more" and refresh links and the
     * VIP strip all route to onClick.
     */
    private View initHeadView() {
        View inflate = LayoutInflater.from(_mActivity).inflate(R.layout.fragment_arttypehead, null);
        llActiv = inflate.findViewById(R.id.ll_activ);
        bannerTop = inflate.findViewById(R.id.banner_top);
        rvMusictype = inflate.findViewById(R.id.rv_musictype);
        rvTeachcursor = inflate.findViewById(R.id.rv_teachcursor);
        rvTeachrecommond = inflate.findViewById(R.id.rv_teachrecommond);
        ivCourseRefresh = inflate.findViewById(R.id.iv_courserefresh);
        inflate.findViewById(R.id.ll_courserefresh).setOnClickListener(this);
        inflate.findViewById(R.id.ll_hotcoursemore).setOnClickListener(this);
        inflate.findViewById(R.id.ll_artmore).setOnClickListener(this);
        inflate.findViewById(R.id.ll_teachrecommond).setOnClickListener(this);
        rlOpenvip = inflate.findViewById(R.id.rl_openvip);
        tvVipname = inflate.findViewById(R.id.tv_vipname);
        rlOpenvip.setOnClickListener(this);

        //艺术分类
        artTypeAdapter = new ArtTypeAdapter();
        // Horizontal row of art types with 22 of spacing.
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMusictype.setLayoutManager(layoutManager);
        rvMusictype.addItemDecoration(new MineRecordDecoration(
                22,
                0,
                0,
                0));
        rvMusictype.setAdapter(artTypeAdapter);
        //推荐导师
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(_mActivity);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTeachrecommond.setLayoutManager(layoutManager1);
        homeTeacherAdapter = new HomeTeacherAdapter();
        rvTeachrecommond.addItemDecoration(new MineRecordDecoration(
                8,
                0,
                0,
                0));
        rvTeachrecommond.setAdapter(homeTeacherAdapter);
        //导师课程
        rvTeachcursor.setLayoutManager(new LinearLayoutManager(_mActivity));
        homeTearchCursorAdapter = new HomeTearchCursorAdapter();
        rvTeachcursor.addItemDecoration(new HomeHotCursorDecoration(
                0,
                24,
                0,
                0));
        rvTeachcursor.setAdapter(homeTearchCursorAdapter);


        return inflate;
    }

    private void setListenner() {
        // Maps the clicked page back to bannerBeans by position. Navigation type 1000 opens an
        // in-app page chosen by the url string and passes templateparam as its id. Type 1001 opens
        // the url in a web view. Any other type or url string does nothing.
        bannerTop.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerBean bannerBean = bannerBeans.get(position);
                //跳转
                if (bannerBean.getNavigationtype() == 1000) {
                    switch (bannerBean.getUrl()) {
                        case "NavigationActivityDetail":
                            ActivV2DetailsActivity.startActivity(_mActivity, bannerBean.getTemplateparam());
                            break;
                        case "NavigationLiveDetail":
                            LiveDetailsActivity.startActivity(_mActivity, bannerBean.getTemplateparam());
                            break;
                        case "NavigationTeacherDetail":
                            Intent intent = new Intent(_mActivity, ArtHomeV2Activity.class);
                            intent.putExtra("id", bannerBean.getTemplateparam());
                            ActivityUtils.startActivity(intent);
                            break;
                        case "NavigationCourseDetail":
                            CourseDetailsActivity.startActivity(_mActivity, bannerBean.getTemplateparam());
                            break;
                    }
                }
                if (bannerBean.getNavigationtype() == 1001) {
                    openWebView(bannerBean.getUrl());
                }
            }
        });
        bannerTop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is absent for a single banner, so page changes are only forwarded
                // when it exists.
                if (indicatorTop != null)
                    indicatorTop.changeIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Pull-to-refresh reloads every section.
        smartHotcursor.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        smartHotcursor.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is incremented before the call, so the first load-more after a load asks
                // for page 2. The type argument is 2 here, 1 in refreshData and 0 in the first
                // load.
                mPresenter.getHotcursor(lclasscode, null, sclasscode, 2, ++pageNum, PAGESIZE);
            }
        });
        artTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the course list for the tapped art type with its name, tool id and class
                // code.
                ArtTypeBean artTypeBean = (ArtTypeBean) adapter.getItem(position);
                Intent intent = new Intent(_mActivity, CourseActivity.class);
                intent.putExtra("title", artTypeBean.getSclassname());
                intent.putExtra("toolid", artTypeBean.getToolid());
                intent.putExtra("classcodeid", artTypeBean.getSclasscode());
                ActivityUtils.startActivity(intent);
            }
        });
        homeTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the teacher's home page by business id, with the teacher's own lclasscode.
                TeacherRecomondBean teacherRecomondBean = (TeacherRecomondBean) adapter.getItem(position);
                Intent intent = new Intent(_mActivity, ArtHomeV2Activity.class);
                intent.putExtra("id", teacherRecomondBean.getBusinessid());
                intent.putExtra("lclasscode",teacherRecomondBean.getLclasscode());
                ActivityUtils.startActivity(intent);
            }
        });

        //fragment_arttypehead  导师课程监听
        homeTearchCursorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the course's detail page by its business id.
                TearchCursorBean tearchCursorBean = (TearchCursorBean) adapter.getItem(position);
                Intent intent = new Intent(_mActivity, CourseDetailsActivity.class);
                intent.putExtra("courseid", tearchCursorBean.getBusinessid());
                ActivityUtils.startActivity(intent);
            }
        });
        //fragment_arttypehead  热门课程监听
        homeHotCursorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the course's detail page by its business id.
                HomeHotCursorBean homeHotCursorBean = (HomeHotCursorBean) adapter.getItem(position);
                Intent intent = new Intent(_mActivity, CourseDetailsActivity.class);
                intent.putExtra("courseid", homeHotCursorBean.getBusinessid());
                ActivityUtils.startActivity(intent);
            }
        });


    }

    /**
     * Repeats the first load but resets both page counters to 1 inside the call arguments, so a
     * later load-more or refresh tap continues from page 1. The VIP strip is queried only for a
     * logged-in user. getBanner ends the refresh animation.
     */
    private void refreshData() {
        if (AppManager.isLogin()) {
            mPresenter.queryCustomerVip(1014, lclasscode, null, null);
        }
        mPresenter.getBanner(bannerType);
        mPresenter.getArtType(lclasscode);
        mPresenter.getTeacherRecommond(place);
        mPresenter.getCursor(lclasscode, null, sclasscode, tearCursorNum = 1, 5);
        mPresenter.getHotcursor(lclasscode, null, sclasscode, 1, pageNum = 1, PAGESIZE);
    }

    @Override
    protected int setLayout() {
        // The layout must contain rv_hotcursor and smart_hotcursor for the view binding.
        return R.layout.fragment_weastmusic;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (AppManager.isLogin()) {
            mPresenter.queryCustomerVip(1014, lclasscode, null, null);
        }
        mPresenter.getBanner(bannerType);
        mPresenter.getArtType(lclasscode);
        mPresenter.getTeacherRecommond(place);
        mPresenter.getCursor(lclasscode, null, sclasscode, tearCursorNum, 5);
        mPresenter.getHotcursor(lclasscode, null, sclasscode, 0, pageNum, PAGESIZE);

        //门类变化后自动同步过来的
        if (classfactionObserver != null) {
            LiveDataBus.get().with("refreshclassfaction", String.class).removeObserver(classfactionObserver);
        }
        classfactionObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mPresenter.getArtType(lclasscode);
            }
        };
        LiveDataBus.get().with("refreshclassfaction", String.class).observeForever(classfactionObserver);

    }

    /**
     * Clears the parent first, so repeated banner loads do not stack indicators. Selection starts
     * at position 0; for example, count 3 yields three marks with the first selected.
     */
    public IndicatorView initIndicator(ViewGroup llParent, int count, Drawable select, Drawable normal) {
        llParent.removeAllViews();
        IndicatorView indicatorTwo = new IndicatorView.Builder()
                .setContext(_mActivity)
                .setIndicatorCount(count)
                .setSelectPosition(0)
                .setSelectColor(select)
                .setNormalColor(normal)
                .setNormalAlpha(0.6f)
                .builder();
        llParent.addView(indicatorTwo);
        return indicatorTwo;
    }

    @Override
    public void getBanner(ArrayList<BannerBean> datas) {
        // Kept in the same order as the image list below, so click positions match.
        bannerBeans = datas;
        List<BannerDataBean> data = new ArrayList<>();
        for (BannerBean eachdata : datas) {
            BannerDataBean bannerDataBean = new BannerDataBean();
            bannerDataBean.setId(eachdata.getBannerid());
            bannerDataBean.setImgUrl(eachdata.getImage());
            data.add(bannerDataBean);
        }
        // Restarts the banner with the new images on every call.
        initbanner(bannerTop, data, new BannerGlideImageLoaderRound());
        // A single image gets no indicator, and llActiv is hidden.
        if (data.size() > 1) {
            llActiv.setVisibility(View.VISIBLE);
            indicatorTop = initIndicator(llActiv, data.size(), getResouceDrawable(R.drawable.indicator_select_while), getResouceDrawable(R.drawable.indicator_normal));
        } else {
            llActiv.setVisibility(View.GONE);
            indicatorTop = null;
        }
        // Ends the pull-to-refresh animation once the banners arrive.
        smartHotcursor.finishRefresh();
    }

    @Override
    public void getCursor(ArrayList<TearchCursorBean> datas) {
        // An empty page past page 1 means the last page was passed, so paging wraps to page 1 and
        // returns without touching the list. Old items stay until page 1 arrives. For example, a
        // tap at page 3 with only two pages requests page 1 again. An empty page 1 clears the
        // list.
        if (datas.isEmpty() && tearCursorNum > 1) {
            mPresenter.getCursor(lclasscode, null, sclasscode, tearCursorNum = 1, 5);
            return;
        }
        homeTearchCursorAdapter.setNewData(datas);
    }

    @Override
    public void getHotCursor(int refreshType,ArrayList<HomeHotCursorBean> datas) {
        // RefreshManager chooses to replace or append according to the refresh type.
        refreshManager.changeData(refreshType,datas);
    }


    /**
     * Style 0 with autoplay. The image loader draws each image.
     */
    private void initbanner(Banner banner, List<BannerDataBean> data, ImageLoaderInterface BannerGlideImageLoader) {
        banner.setImageLoader(BannerGlideImageLoader);
        banner.setBannerStyle(0);
        banner.isAutoPlay(true);
        // bannertime is in seconds, and 0 means unset. Example: 5 gives 5000 ms, while 0 falls
        // back to 3000 ms.
        // Without stored base data (its load failed at start) or without a bannertime the
        // default is used.
        BaseDataBean baseData = AppDataManager.getBaseData();
        int bannertime = baseData == null || baseData.getBannertime() == null ? 0 : baseData.getBannertime();
        banner.setDelayTime(bannertime == 0 ? 3000 : bannertime * 1000);
        // Images are set before start so the new list is played.
        banner.setImages(data);
        banner.start();
    }

    @Override
    public void getArtType(List<ArtTypeBean> datas) {
        // Shows at most the first four art types: 7 items show 4, 2 show 2, and an empty list
        // clears the row.
        artTypeAdapter.setNewData(datas.subList(0, Math.min(4, datas.size())));
    }

    @Override
    public void getTeacherRecommond(ArrayList<TeacherRecomondBean> teacherRecomondBeans) {
        homeTeacherAdapter.setNewData(teacherRecomondBeans);
    }

    /**
     * The VIP strip shows the offer when the customer has not bought this category's VIP, as the
     * course page does.
     */
    @Override
    public void queryCustomerVip(CustomerVipBean customerVipBean) {
        // Example text for price 99 and class name X: "¥99开通XVIP畅享所有X课程". The strip is hidden if
        // the product's code is 60027, even when nothing was bought.
        if ("N".equals(customerVipBean.getBuyStatus()) && customerVipBean.getProduct().getRtncodeX() != 60027) {
            this.customerVipBean = customerVipBean;
            rlOpenvip.setVisibility(View.VISIBLE);
            tvVipname.setText(String.format("%s%s%s%s%s%s%s", "¥", customerVipBean.getProduct().getSellprice(), "开通", customerVipBean.getProduct().getSclassname(), "VIP畅享所有", customerVipBean.getProduct().getSclassname(), "课程"));
        } else {
            rlOpenvip.setVisibility(View.GONE);
        }
    }


    /**
     * Reuses the one Animation loaded in initView.
     */
    private void rotate(View view) {
        view.startAnimation(animation);
    }

    /**
     * rl_openvip opens the VIP offer that queryCustomerVip kept.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_courserefresh://fragment_arttypehead  导师课程刷新
                rotate(ivCourseRefresh);
                // Each tap requests the next teacher-course page of 5 items; past the last page
                // getCursor starts again at page 1.
                mPresenter.getCursor(lclasscode, null, sclasscode, ++tearCursorNum, 5);
                break;
            case R.id.ll_hotcoursemore://fragment_arttypehead  热门课程更多
                // Opens the hot-course web page with a fixed place value.
                openH5WebView(String.format("/index/hot?place=%s", "1006"));
                break;
            case R.id.ll_artmore: //fragment_arttypehead  艺术分类更多
                UserClassficationActivity.startActivity(_mActivity, lclasscode);
                break;
            case R.id.ll_teachrecommond: //fragment_arttypehead  推荐导师更多
                ActivityUtils.startActivity(_mActivity, ArtistActivity.class);
                break;
            case R.id.rl_openvip://精品vip开通
                // The offer is stored only when the strip is shown, so a null check covers taps
                // before the query returns.
                if (customerVipBean != null) {
                    VipDetailsActivity.startActivity(_mActivity, customerVipBean.getProduct().getReferencevalue(), "");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyVip(OpenVipEvent event) {
        if (AppManager.isLogin()) {
            mPresenter.queryCustomerVip(1014, lclasscode, null, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyVip(UserLoginEvent event) {
        if (AppManager.isLogin()) {
            mPresenter.queryCustomerVip(1014, lclasscode, null, null);
        }
    }

    @Override
    public void onDestroy() {
        // Ends both subscriptions made during setup. The observer must be removed here because
        // observeForever would otherwise keep the fragment referenced.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (classfactionObserver != null) {
            LiveDataBus.get().with("refreshclassfaction", String.class).removeObserver(classfactionObserver);
            classfactionObserver = null;
        }
    }

}
