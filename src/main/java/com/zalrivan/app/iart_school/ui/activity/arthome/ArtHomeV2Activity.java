/*
 * Shows one teacher's art-home page: a header filled from the teacher detail, a trip schedule
 * overlay with a date filter and a paged list, and five tabbed content pages. initView runs in a
 * fixed order (presenter, trip list, scroll threshold, fragments, tab indicators) because each
 * step relies on the ones before it. The presenter answers through the ArthomeV2View callbacks,
 * which store the detail bean and the trip filter in fields that the click handlers, sharing and
 * chat read later. Scrolling fades in a toolbar and pins a duplicate tab row, so every tab and
 * follow control exists twice and both copies are kept in step. JzvdStd video playback is paused,
 * resumed and released with the lifecycle and on each tab change.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.StorkAdapter;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.ArtHomeMsgBean;
import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean;
import com.zalrivan.app.iart_school.bean.ArthomeTripBean;
import com.zalrivan.app.iart_school.ui.activity.arthome.contract.ArthomeV2Constract;
import com.zalrivan.app.iart_school.ui.activity.arthome.presenter.ArthomeV2Presenter;
import com.zalrivan.app.iart_school.ui.activity.im.ImChatActivity;
import com.zalrivan.app.iart_school.ui.activity.mark.ChoseMarkCountActivity;
import com.zalrivan.app.iart_school.ui.fragment.arthome.CourseFragment;
import com.zalrivan.app.iart_school.ui.fragment.arthome.CulturalFragment;
import com.zalrivan.app.iart_school.ui.fragment.arthome.DanymicFragment;
import com.zalrivan.app.iart_school.ui.fragment.arthome.LiveCourseFragment;
import com.zalrivan.app.iart_school.ui.fragment.arthome.PortfolioFragment;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.LiveDataBus;
import com.zalrivan.app.iart_school.utils.NumberUtils;
import com.zalrivan.app.iart_school.utils.ShareUtils;
import com.zalrivan.app.iart_school.utils.TencentImUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.zalrivan.app.iart_school.weigets.InteceptMoveScrollView;
import com.zalrivan.app.iart_school.weigets.ScrollIndicator;
import com.zalrivan.app.iart_school.weigets.decoretion.LogisticItemDeraction;
import com.zalrivan.app.iart_school.weigets.expendtext.ExpandableTextView;
import com.zalrivan.app.iart_school.weigets.pop.SharePop;
import com.zalrivan.app.iart_school.weigets.pop.StorkDatePop;
import com.zalrivan.app.iart_school.weigets.pop.inteface.StorkDateIinterface;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public class ArtHomeV2Activity extends BaseActivity<ArthomeV2Constract.ArthomeV2Presenter> implements ArthomeV2Constract.ArthomeV2View {
    @BindView(R.id.iv_letter)
    AppCompatImageView ivLetter;
    @BindView(R.id.tv_toolbarteachername)
    AppCompatTextView tvToolbarteachername;
    @BindView(R.id.iv_topbg)
    AppCompatImageView ivTopbg;
    @BindView(R.id.scroll)
    InteceptMoveScrollView scroll;
    @BindView(R.id.rv_stork)
    RecyclerView rvStork;
    @BindView(R.id.scrollindictor)
    ScrollIndicator scrollindictor;
    @BindView(R.id.ll_indictor)
    LinearLayoutCompat llIndictor;
    @BindView(R.id.scrolltopindictor)
    ScrollIndicator scrolltopindictor;
    @BindView(R.id.ll_topindictor)
    LinearLayoutCompat llTopindictor;
    @BindView(R.id.ll_toolbar)
    LinearLayoutCompat llToolbar;
    @BindView(R.id.ll_showtab)
    LinearLayoutCompat llShowtab;
    @BindView(R.id.rl_stork)
    RelativeLayout rlStork;
    @BindView(R.id.smart_strok)
    SmartRefreshLayout smartStrok;
    @BindView(R.id.tv_storkone)
    AppCompatTextView tvStorkone;
    @BindView(R.id.tv_storktimeone)
    AppCompatTextView tvStorktimeone;
    @BindView(R.id.tv_storkotwo)
    AppCompatTextView tvStorkotwo;
    @BindView(R.id.tv_storktimetwo)
    AppCompatTextView tvStorktimetwo;
    @BindView(R.id.ll_strokeshowhide)
    LinearLayoutCompat llStrokeshowhide;
    @BindView(R.id.tv_date)
    AppCompatTextView tvDate;
    @BindView(R.id.tv_storkemptytxt)
    AppCompatTextView tvStorkemptytxt;
    @BindView(R.id.tv_tomark)
    AppCompatTextView tvTomark;
    @BindView(R.id.ll_toservice)
    LinearLayoutCompat llToservice;
    @BindView(R.id.tv_subscribe)
    AppCompatTextView tvSubscribe;
    @BindView(R.id.tv_fashcount)
    AppCompatTextView tvFashcount;
    @BindView(R.id.tv_profile)
    ExpandableTextView tvProfile;
    @BindView(R.id.tv_course)
    AppCompatTextView tvCourse;
    @BindView(R.id.tv_danymic)
    AppCompatTextView tvDanymic;
    @BindView(R.id.tv_portfolio)
    AppCompatTextView tvPortfolio;
    @BindView(R.id.tv_livecourse)
    AppCompatTextView tvLivecourse;
    @BindView(R.id.tv_cultural)
    AppCompatTextView tvCultural;
    @BindView(R.id.tv_topcourse)
    AppCompatTextView tvTopcourse;
    @BindView(R.id.tv_topdanymic)
    AppCompatTextView tvTopdanymic;
    @BindView(R.id.tv_topportfolio)
    AppCompatTextView tvTopportfolio;
    @BindView(R.id.tv_toplivecourse)
    AppCompatTextView tvToplivecourse;
    @BindView(R.id.tv_topcultural)
    AppCompatTextView tvTopcultural;
    @BindView(R.id.iv_toolbarheadimg)
    CircleImageView ivToolbarheadimg;

    @BindView(R.id.tv_topsubscribe)
    AppCompatTextView tvTopsubscribe;
    @BindView(R.id.ll_toptab)
    LinearLayoutCompat llToptab;
    @BindView(R.id.ll_bottomtab)
    LinearLayoutCompat llBottomtab;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    @BindView(R.id.tv_teachername)
    AppCompatTextView tvTeachername;

    /**
     * Screen y of llShowtab, measured once after layout; when the lower tab row scrolls to or
     * above this value, the pinned top tab row appears.
     */
    private int showY;
    private String teacherId;
    private SharePop sharePop;

    private LogisticItemDeraction logisticItemDeraction;
    private StorkDatePop storkDatePop;
    private StorkAdapter storkAdapter;
    /**
     * Current page of the trip list. Refresh and a new date reset it to 1, and load more
     * pre-increments it, so requests run 1, 2, 3 as pages are appended.
     */
    private int storkPageNum = 1;
    /**
     * Year and month filter sent with every trip list request. Both start at 0 and are first set
     * from the date data in initStorkPop, then from the date picker.
     */
    private int seacherYear, seacherMonth;
    private ArtHomeMsgBean artHomeMsgBean;
    private RefreshManager<ArthomeTripBean.RowsBean> refreshManager;

    private BaseFragment[] mFragments = new BaseFragment[5];//主要的五个页面
    /**
     * Last value posted on "cultralempty"; while it is true, the service entry stays hidden even
     * on the cultural tab.
     */
    private boolean cultratEmpty = false;
    /**
     * Currently selected BottomType, read by the "cultralempty" observer.
     */
    private int curTab;
    /**
     * Local copy of the fan count, so following and unfollowing can change the shown number by one
     * without reloading the detail.
     */
    private int fanshCount;


    @Override
    protected void initView() {
        // The presenter is created first because the detail query and initStork call it at once.
        mPresenter = new ArthomeV2Presenter(this);
        teacherId = getIntentString("id");
        mPresenter.queryTeacherDetails(teacherId);
        sharePop = new SharePop(this);
        scroll.setZoomView(ivTopbg);
        initStork();
        initShowY();
        // Fragments are loaded before initIndictor, because its changeTab call shows mFragments[0]
        // through showHideFragment.
        initMainFragments();
        initIndictor();
        setListenner();
    }

    private void initStork() {
        // First trip query, page 1 of size 10, with year and month still 0. Its answer arrives in
        // queryTripinfo, which builds the date picker and starts the paged list.
        mPresenter.questTripinfo(teacherId, 1, 10, seacherYear, seacherMonth);
        rvStork.setLayoutManager(new LinearLayoutManager(this));
        storkAdapter = new StorkAdapter();
        logisticItemDeraction = new LogisticItemDeraction(this, 73, 0);
        rvStork.addItemDecoration(logisticItemDeraction);
        rvStork.setAdapter(storkAdapter);
        // RefreshManager links the refresh layout to the adapter; questTripinfoList passes each
        // returned page to it.
        refreshManager = new RefreshManager<>(smartStrok, storkAdapter);
    }

    private void initShowY() {
        int[] location = new int[2];
        // The 200 ms delay waits for layout so getLocationOnScreen returns the real position of
        // llShowtab; read immediately it would be zero. The value is captured once and not updated
        // if the header height later changes.
        // Read through the view itself: the binding clears the field when the screen closes first.
        final LinearLayoutCompat tab = llShowtab;
        llShowtab.postDelayed(new Runnable() {
            @Override
            public void run() {
                tab.getLocationOnScreen(location);
                showY = location[1];
            }
        }, 200);
    }

    private void setListenner() {
        LiveDataBus.get().with("cultralempty", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The flag is kept so changeTab can respect it later; this callback shows the
                // entry only while the cultural tab is current.
                cultratEmpty = aBoolean;
                llToservice.setVisibility(cultratEmpty || curTab != BottomType.CULTURAL ? View.GONE : View.VISIBLE);
            }
        });
        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {
            @Override
            public void share(String shareMedia) {
                // artHomeMsgBean is only set once queryTeacherDetails returns, so sharing before
                // the detail load completes does nothing. A logged-out user gets an empty
                // sharecode.
                if (artHomeMsgBean == null) return;
                ShareUtils.getInstance().shareWechatShare(shareMedia
                        , artHomeMsgBean.getSharetitle(), artHomeMsgBean.getSharesummary()
                        , artHomeMsgBean.getShareicon(), String.format("http://im.course-share.example:10010/#/course/artHome?teacherid=%s&share=true&sharecode=%s", artHomeMsgBean.getTeacherid(), AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomerid() : ""));
            }

            @Override
            public void copyLink() {
                if (artHomeMsgBean == null) return;
                copy(String.format("http://im.course-share.example:10010/#/course/artHome?teacherid=%s&share=true&sharecode=%s", artHomeMsgBean.getTeacherid(), AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomerid() : ""));
            }
        });
        smartStrok.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The first argument is the load state: 0 for the initial list, 1 for a refresh or
                // a new date, 2 for load more. A refresh restarts at page 1 with the current date
                // filter.
                mPresenter.questTripinfoList(1, false, teacherId, storkPageNum = 1, 10, seacherYear, seacherMonth);
            }
        });
        smartStrok.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is incremented before the call, so after the first page the next
                // request asks for page 2.
                mPresenter.questTripinfoList(2, false, teacherId, ++storkPageNum, 10, seacherYear, seacherMonth);
            }
        });
        scroll.setOnRefreshListenner(new InteceptMoveScrollView.onRefreshListenner() {
            @Override
            public void onRefresh() {
                // Pulling the main scroll view reloads only the teacher detail; the trip list
                // refreshes through its own layout.
                mPresenter.queryTeacherDetails(teacherId);
            }
        });
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Ratio of scrollY to a quarter of the scroll range. Example: content 3000 px tall
                // in a 1000 px view gives a range of 2000 and a quarter of 500, so scrollY 250
                // gives 0.5 and a half-opaque toolbar. Past scrollY 500 the ratio is above 1 and
                // the alpha stays as last set. When the content fits the view the divisor is 0,
                // which gives NaN at scrollY 0 and infinity otherwise.
                double toChangeY = (scrollY / ((scroll.getChildAt(0).getHeight() - scroll.getHeight()) / 4d));
                int[] location = new int[2];
                llBottomtab.getLocationOnScreen(location);
                // Reaching showY means the lower tab row has moved up to the header tab position,
                // so the toolbar is forced opaque and the duplicate top tab row takes over.
                if (location[1] <= showY) {
                    llToolbar.setAlpha(1);
                    llToptab.setVisibility(View.VISIBLE);
                } else {
                    llToptab.setVisibility(View.GONE);
                    if (toChangeY <= 1 && toChangeY > 0) {
                        llToolbar.setVisibility(View.VISIBLE);
                        llToolbar.setAlpha((float) toChangeY);
                    }
                    // NaN covers content no taller than the view at scrollY 0. In that case, or at
                    // the very top, the toolbar is hidden but keeps its layout space.
                    if (toChangeY <= 0 || Double.isNaN(toChangeY)) {
                        llToolbar.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }


    private void initIndictor() {
        // Indicator positions are BottomType values, and changeTab moves both indicators together.
        scrollindictor.setWith(15)
                .setHigh(4)
                .setColor(ContextCompat.getColor(this, R.color.red))
                .setRound(2)
                .setViewGroup(llIndictor)
                .setPosition(0);
        // The top indicator is bound to llTopindictor, the pinned top tab row.
        scrolltopindictor.setWith(15)
                .setHigh(4)
                .setColor(ContextCompat.getColor(this, R.color.red))
                .setRound(2)
                .setViewGroup(llTopindictor)
                .setPosition(0);
        // Course is selected first, which matches the page loadMultipleRootFragment shows.
        changeTab(tvCourse, tvTopcourse, BottomType.CURSOR);
    }

    private void initMainFragments() {
        mFragments[0] = CourseFragment.getInstance(teacherId);
        mFragments[1] = DanymicFragment.getInstance(teacherId);
        mFragments[2] = PortfolioFragment.getInstance();
        mFragments[3] = LiveCourseFragment.getInstance(teacherId);
        mFragments[4] = CulturalFragment.getInstance(teacherId);
        // The shown position indexes the varargs: 2 is the course page (mFragments[0]), the tab
        // initIndictor selects, so no other page is shown (and loads) first. The order of the
        // varargs does not map to BottomType; changeTab indexes mFragments directly, so mFragments
        // must stay ordered as BottomType (0 course, 1 dynamic, 2 portfolio, 3 live course, 4
        // cultural).
        loadMultipleRootFragment(R.id.frame_content, 2, mFragments[1], mFragments[2], mFragments[0], mFragments[3], mFragments[4]);
    }


    @OnClick({R.id.iv_back, R.id.iv_letter, R.id.ll_shadow, R.id.tv_tomark, R.id.ll_stroke, R.id.tv_subscribe, R.id.ll_toservice
            , R.id.tv_course, R.id.tv_danymic, R.id.tv_portfolio, R.id.tv_livecourse, R.id.tv_cultural, R.id.ll_storkchosebydate, R.id.ll_share
            , R.id.tv_topcourse, R.id.tv_topdanymic, R.id.tv_topportfolio, R.id.tv_toplivecourse, R.id.tv_topcultural, R.id.tv_topsubscribe
            , R.id.ll_back, R.id.iv_share, R.id.iv_toolbarshare, R.id.iv_toolbarback})
    public void onViewClicked(View view) {
        // Each tab and follow action has a main-row and a pinned-row id sharing one case; back and
        // share each have three ids.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_toolbarback:
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_toolbarshare:
            case R.id.ll_share:
            case R.id.iv_share:
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_letter:
                // checkState2Login gates actions that need an account. The presenter's signature
                // answer comes back in userSign, which logs into IM and then opens the chat.
                if (checkState2Login()) {
                    mPresenter.userSign(AppDataManager.getUserInfo().getCustomerid());
                }
                break;
            case R.id.ll_stroke:
                // ll_stroke opens the trip overlay and ll_shadow closes it; the back key also
                // closes it through onKeyDown.
                rlStork.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_shadow:
                rlStork.setVisibility(View.GONE);
                break;
            case R.id.tv_subscribe:
            case R.id.tv_topsubscribe:
                if (checkState2Login()) {
                    mPresenter.subScribe(teacherId, 1000);
                }
                break;
            case R.id.tv_tomark:
                // The scheduling id comes from the detail bean, so tapping does nothing until the
                // detail has loaded.
                if (checkState2Login() && artHomeMsgBean != null) {
                    ChoseMarkCountActivity.startActivity(this, artHomeMsgBean.getSchedulingid());
                }
                break;
            case R.id.ll_toservice:
                openWebView("http://app.course-share.example:9090/#/mine/serve");
                break;
            case R.id.tv_course:
            case R.id.tv_topcourse:
                changeTab(tvCourse, tvTopcourse, BottomType.CURSOR);
                break;
            case R.id.tv_danymic:
            case R.id.tv_topdanymic:
                changeTab(tvDanymic, tvTopdanymic, BottomType.DANYMIC);
                break;
            case R.id.tv_portfolio:
            case R.id.tv_topportfolio:
                changeTab(tvPortfolio, tvTopportfolio, BottomType.PORTFOLIO);
                break;
            case R.id.tv_livecourse:
            case R.id.tv_toplivecourse:
                changeTab(tvLivecourse, tvToplivecourse, BottomType.LIVECOURSE);
                break;
            case R.id.tv_cultural:
            case R.id.tv_topcultural:
                changeTab(tvCultural, tvTopcultural, BottomType.CULTURAL);
                break;
            case R.id.ll_storkchosebydate:
                // storkDatePop exists only after trip data with at least one row has arrived, so
                // the date button does nothing before then.
                if (storkDatePop != null) {
                    storkDatePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    /**
     * Sets both the main and the pinned follow buttons to the followed or unfollowed look; the two
     * buttons use different rounded backgrounds.
     */
    private void changeSubscribe(boolean isSubscribe) {
        if (isSubscribe) {
            tvSubscribe.setText("已关注");
            tvSubscribe.setBackgroundDrawable(getResouceDrawable(R.drawable.round15_gray_bg));
            tvSubscribe.setTextColor(getResourceColor(R.color.gray_ff9999));
            tvTopsubscribe.setText("已关注");
            tvTopsubscribe.setBackgroundDrawable(getResouceDrawable(R.drawable.round10_gray_bg));
            tvTopsubscribe.setTextColor(getResourceColor(R.color.gray_ff9999));
        } else {
            tvSubscribe.setText("关注");
            tvSubscribe.setBackgroundDrawable(getResouceDrawable(R.drawable.round15_red_bg));
            tvSubscribe.setTextColor(getResourceColor(R.color.white));
            tvTopsubscribe.setText("关注");
            tvTopsubscribe.setBackgroundDrawable(getResouceDrawable(R.drawable.round10_red_bg));
            tvTopsubscribe.setTextColor(getResourceColor(R.color.white));
        }
    }

    /**
     * Source-only marker for tab ids. Each value is also the index into mFragments and the
     * indicator position, so all three orders must match.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface BottomType {
        int CURSOR = 0;
        int DANYMIC = 1;
        int PORTFOLIO = 2;
        int LIVECOURSE = 3;
        int CULTURAL = 4;
    }

    /**
     * Every child of llIndictor and llTopindictor is cast to AppCompatTextView, so both rows may
     * contain only text tabs.
     */
    private void changeTab(AppCompatTextView appCompatTextView, AppCompatTextView topAppcompactextview, @BottomType int type) {
        // The service entry shows only on the cultural tab, and only when that tab has not
        // reported itself empty.
        if (type != BottomType.CULTURAL) llToservice.setVisibility(View.GONE);
        else if (!cultratEmpty) llToservice.setVisibility(View.VISIBLE);
        curTab = type;
        // Resets every tab in both rows to unselected gray and regular weight before the chosen
        // pair is highlighted.
        int childCount = llIndictor.getChildCount();
        for (int i = 0; i < childCount; i++) {
            AppCompatTextView childTab = (AppCompatTextView) llIndictor.getChildAt(i);
            childTab.setTextColor(getResourceColor(R.color.gray_ff9999));
            childTab.getPaint().setFakeBoldText(false);
        }
        int toplinearChildCount = llTopindictor.getChildCount();
        for (int i = 0; i < toplinearChildCount; i++) {
            AppCompatTextView childTab = (AppCompatTextView) llTopindictor.getChildAt(i);
            childTab.setTextColor(getResourceColor(R.color.gray_ff9999));
            childTab.getPaint().setFakeBoldText(false);
        }
        appCompatTextView.setTextColor(getResourceColor(R.color.while_ff3333));
        appCompatTextView.getPaint().setFakeBoldText(true);
        topAppcompactextview.setTextColor(getResourceColor(R.color.while_ff3333));
        topAppcompactextview.getPaint().setFakeBoldText(true);
        scrollindictor.setPosition(type);
        scrolltopindictor.setPosition(type);
        // Shows the selected page and hides the rest; indexing mFragments by type depends on the
        // BottomType ordering.
        showHideFragment(mFragments[type]);
        // Stops any video started on the previous page so it does not keep playing while hidden.
        JzvdStd.releaseAllVideos();
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_arthomev2;
    }

    /**
     * Presenter callback with the teacher detail, called at start and on each pull of the scroll
     * view. It stores the bean for share, mark and chat, hides buttons by flag, loads the first
     * image as the zoomable header background, and sets the follow state from subscribe == 1.
     */
    @Override
    public void queryTeacherDetails(ArtHomeMsgBean artHomeMsgBean) {
        this.artHomeMsgBean = artHomeMsgBean;
        // This method only ever hides these buttons and never shows them again, so a later reload
        // cannot bring them back.
        if ("N".equals(artHomeMsgBean.getMarking())) {
            tvTomark.setVisibility(View.GONE);
        }
        if (artHomeMsgBean.getDirectmessage() == 1000) {
            ivLetter.setVisibility(View.GONE);
        }
        if (!artHomeMsgBean.getImages().isEmpty()) {
            Glide.with(this).load(artHomeMsgBean.getImages().get(0).getImageurl()).into(ivTopbg);
        }
        Glide.with(this).load(artHomeMsgBean.getImage()).into(ivToolbarheadimg);
        tvToolbarteachername.setText(String.format("%s%s", artHomeMsgBean.getName(), "的艺术家之家"));
        Glide.with(this).load(artHomeMsgBean.getIconimg()).into(ivHeadimg);
        tvTeachername.setText(artHomeMsgBean.getName());
        tvFashcount.setText(NumberUtils.getformatNumber(artHomeMsgBean.getFanscount()));
        changeSubscribe(artHomeMsgBean.getSubscribe() == 1);
        initExpandTxt(tvProfile, artHomeMsgBean.getProfile());
        // The raw count is kept for changeFashCount. The label shows the formatted value, and
        // after a follow it switches to the plain number.
        fanshCount = artHomeMsgBean.getFanscount();
    }

    /**
     * 初始化可展开文本
     */
    private void initExpandTxt(ExpandableTextView view, String content) {
        clearBacground(view);
        // getWidth returns zero until the view has been laid out.
        view.initWidth(view.getWidth());
        view.setMaxLines(2);
        view.setOpenSuffixColor(getResourceColor(R.color.gray_ff9999));
        view.setCloseSuffixColor(getResourceColor(R.color.gray_ff9999));
        view.setOriginalText(content);
    }

    /**
     * 清楚选中背景
     */
    private void clearBacground(View view) {
        if (view instanceof ExpandableTextView) {
            ExpandableTextView textView = (ExpandableTextView) view;
            textView.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    /**
     * 查询行程信息
     */
    @Override
    public void queryTripinfo(ArthomeTripBean bean) {
        List<ArthomeTripBean.RowsBean> rowsBeans = bean.getRows();
        // An empty result hides the summary and skips the date picker, which leaves storkDatePop
        // null.
        llStrokeshowhide.setVisibility(rowsBeans.isEmpty() ? View.GONE : View.VISIBLE);
        if (!rowsBeans.isEmpty()) {
            if (StringUtils.isEmpty(rowsBeans.get(0).getContent())) {
                tvStorkone.setVisibility(View.GONE);
            } else {
                tvStorkone.setVisibility(View.VISIBLE);
                tvStorkone.setText(rowsBeans.get(0).getContent());
            }
            // A timestamp of zero or less counts as absent and hides its date label; any other
            // value is shown as month and day.
            if (rowsBeans.get(0).getEndtimepoint() <= 0) {
                tvStorktimeone.setVisibility(View.GONE);
            } else {
                tvStorktimeone.setVisibility(View.VISIBLE);
                tvStorktimeone.setText(DateUtils.timeStamp2Date(rowsBeans.get(0).getEndtimepoint(), "M月d日"));
            }
            // The second row is filled only when it exists; with a single entry, its views keep
            // whatever state they already had.
            if (rowsBeans.size() > 1) {
                if (StringUtils.isEmpty(rowsBeans.get(1).getContent())) {
                    tvStorkotwo.setVisibility(View.GONE);
                } else {
                    tvStorkotwo.setVisibility(View.VISIBLE);
                    tvStorkotwo.setText(rowsBeans.get(1).getContent());
                }
                if (rowsBeans.get(1).getEndtimepoint() <= 0) {
                    tvStorktimetwo.setVisibility(View.GONE);
                } else {
                    tvStorktimetwo.setVisibility(View.VISIBLE);
                    tvStorktimetwo.setText(DateUtils.timeStamp2Date(rowsBeans.get(1).getEndtimepoint(), "M月d日"));
                }
            }
            initStorkPop(bean);
        }
    }

    /**
     * 初始化pop
     */
    private void initStorkPop(ArthomeTripBean bean) {
        // Builds the picker data: yearList holds each year as a string in server order, and
        // monthList maps that string to its month strings. Example: a year Y with months 5 and 6
        // gives ["Y"] and {"Y": ["5", "6"]}.
        List<String> yearList = new ArrayList<>();
        HashMap<String, List<String>> monthList = new HashMap<>();
        List<ArthomeTripBean.TripinfoyeardateBean> list = bean.getTripinfoyeardate();
        for (ArthomeTripBean.TripinfoyeardateBean bean1 : list) {
            yearList.add(String.valueOf(bean1.getTripyear()));
            List<String> monthstr = new ArrayList<>();
            List<ArthomeTripBean.TripinfoyeardateBean.YearListBean> beanlist = bean1.getYearList();
            for (ArthomeTripBean.TripinfoyeardateBean.YearListBean bean2 : beanlist) {
                // The month value comes from getTripyear on the inner YearListBean.
                monthstr.add(String.valueOf(bean2.getTripyear()));
            }
            // A repeated year replaces its earlier month list in the map, while yearList keeps
            // both entries.
            monthList.put(String.valueOf(bean1.getTripyear()), monthstr);
        }
        storkDatePop = new StorkDatePop(this, new StorkDateIinterface() {
            @Override
            public List<String> getFirstRowData() {
                return yearList;
            }

            @Override
            public HashMap<String, List<String>> getSecondRowData() {
                return monthList;
            }
        });
        storkDatePop.setOnDateChoseListenner(new StorkDatePop.OnDateChoseListenner() {
            @Override
            public void onDateChose(int year, int month) {
                seacherYear = year;
                seacherMonth = month;
                tvDate.setText(String.format("%s年%s月", seacherYear, seacherMonth));
                // Choosing a new date restarts the list at page 1 with load state 1.
                mPresenter.questTripinfoList(1, false, teacherId, storkPageNum = 1, 10, seacherYear, seacherMonth);
            }
        });
        // The default filter is the first year and its first month; parseInt needs both entries to
        // be numeric strings.
        seacherYear = Integer.parseInt(yearList.get(0));
        seacherMonth = Integer.parseInt(monthList.get(yearList.get(0)).get(0));
        // Load state 0 marks the initial list load; storkPageNum is still 1 at this point.
        mPresenter.questTripinfoList(0, false, teacherId, storkPageNum, 10, seacherYear, seacherMonth);
        tvDate.setText(String.format("%s年%s月", seacherYear, seacherMonth));
    }

    @Override
    public void questTripinfoList(int loadstate, ArthomeTripBean bean) {
        // Each page updates the server time held by the decoration and the adapter before its rows
        // are applied.
        logisticItemDeraction.setSystemTime(bean.getSystemtime());
        storkAdapter.setSystemTime(bean.getSystemtime());
        refreshManager.changeData(loadstate, bean.getRows());
        // Emptiness is judged on the adapter's full data after the merge, not on this page alone,
        // so an empty load-more page leaves the list shown.
        int curSize = storkAdapter.getData().size();
        tvStorkemptytxt.setVisibility(curSize <= 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void subscribe(ArthomeSubscribeBean subscribe) {
        // The server reports "1" for followed. The fan count moves by one, both buttons change
        // style, and three LiveDataBus keys receive the new state for observers elsewhere.
        changeFashCount("1".equals(subscribe.getSubscribe()));
        changeSubscribe("1".equals(subscribe.getSubscribe()));
        LiveDataBus.get().with("subscribe").setValue("1".equals(subscribe.getSubscribe()));
        LiveDataBus.get().with("subscribeseacherall").setValue("1".equals(subscribe.getSubscribe()));
        LiveDataBus.get().with("subscribeseacherteacher").setValue("1".equals(subscribe.getSubscribe()));
    }

    @Override
    public void firstQuestTripinfoList(boolean empty) {
        // Lets the presenter hide the summary block when the initial list comes back empty.
        llStrokeshowhide.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void changeFashCount(boolean isSubscribe) {
        if (isSubscribe) {
            // The count is changed before it is shown, so the label displays the new value; the
            // starting value comes from the detail bean.
            tvFashcount.setText(String.valueOf(++fanshCount));
        } else {
            tvFashcount.setText(String.valueOf(--fanshCount));
        }
    }

    @Override
    public void userSign(String userId, String usersig) {
        imLogin(userId, usersig);
    }


    //IM登录
    private void imLogin(String userid, String usersig) {
        // On success, opens the chat using the teacher's name, customer id and system time from
        // the detail bean; on failure, only the error code is shown in a toast.
        TencentImUtils.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                toast("code : " + code);
            }

            @Override
            public void onSuccess() {
                ImChatActivity.startActivity(ArtHomeV2Activity.this, artHomeMsgBean.getName()
                        , artHomeMsgBean.getCustomerid(), artHomeMsgBean.getSystemtime());
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open trip overlay is closed first and the key is consumed, so back does not leave
            // the screen.
            if (rlStork.getVisibility() == View.VISIBLE) {
                rlStork.setVisibility(View.GONE);
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressedSupport() {
        // The video player gets the back press first; if it handles it, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the current video in step with the screen's resume and pause.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all video players when the screen is destroyed.
        JzvdStd.releaseAllVideos();
    }
}
