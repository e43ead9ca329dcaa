/*
 * Shows five horizontally scrolling course-category grids, each filled from one list in a map that
 * the presenter returns through getAllData, keyed by the five id constants. initView builds the
 * presenter and the five adapters, requests the data and wires the listeners. getAllData then
 * passes each list to initRvData, which sizes the grid and routes the list to the adapter whose
 * constant matches. Each scroll view reports its horizontal offset as a fraction to its GuideBar,
 * which is made visible only for lists longer than two items. Tapping any item opens
 * CourseActivity with that item's ids.
 */
package com.zalrivan.app.iart_school.ui.activity.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.HomeCursorAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.AllTypeBean;
import com.zalrivan.app.iart_school.bean.HomeCursorBean;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseActivity;
import com.zalrivan.app.iart_school.ui.activity.home.contract.AllTypeContract;
import com.zalrivan.app.iart_school.ui.activity.home.presenter.AllTypePresenter;
import com.zalrivan.app.iart_school.ui.activity.search.SearchActivity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.ArtScrollView;
import com.zalrivan.app.iart_school.weigets.GuideBar;
import com.zalrivan.app.iart_school.weigets.decoretion.GridEmptyDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 全部
 */

public class AllTypeActivity  extends BaseActivity<AllTypeContract.AllTypePresenter> implements AllTypeContract.AllTypeView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_music)
    RecyclerView rvMusic;
    @BindView(R.id.gb_music)
    GuideBar gbMusic;
    @BindView(R.id.rv_art)
    RecyclerView rvArt;
    @BindView(R.id.gb_art)
    GuideBar gbArt;
    @BindView(R.id.rv_calligraphy)
    RecyclerView rvCalligraphy;
    @BindView(R.id.gb_calligraphy)
    GuideBar gbCalligraphy;
    @BindView(R.id.rv_dance)
    RecyclerView rvDance;
    @BindView(R.id.gb_dance)
    GuideBar gbDance;
    @BindView(R.id.rv_others)
    RecyclerView rvOthers;
    @BindView(R.id.gb_others)
    GuideBar gbOthers;
    @BindView(R.id.hscroll_music)
    ArtScrollView hscrollMusic;
    @BindView(R.id.hscroll_art)
    ArtScrollView hscrollArt;
    @BindView(R.id.hscroll_calligraphy)
    ArtScrollView hscrollCalligraphy;
    @BindView(R.id.hscroll_dance)
    ArtScrollView hscrollDance;
    @BindView(R.id.hscroll_others)
    ArtScrollView hscrollOthers;
    /**
     * Keys looked up in the map given to getAllData; initRvData compares against the same strings
     * to pick an adapter, so each constant ties one map entry to one RecyclerView and one adapter.
     */
    private static final String MUSIC = "615504302097563648";
    private static final String ART = "1000001";
    private static final String DANCE = "621272564823490560";
    private static final String CALLIGRAPHY = "681876991783206912";
    private static final String OTHERS = "681890229321203712";

    /**
     * initRvData reaches these adapters by field, so all five must be created before the data
     * callback arrives.
     */
    private HomeCursorAdapter homeCursorAdapterMusic, homeCursorAdapterArt, homeCursorAdapterDance, homeCursorAdapterCalligraphy, homeCursorAdapterOthers;

    @Override
    protected int setLayout() {
        return R.layout.activity_alltype;
    }

    @Override
    protected boolean isInteceptEditText() {
        return false;
    }

    @Override
    protected void initView() {

        // The presenter must exist before either request below; the querylistByclasstype callback
        // is empty in this class, so only the getAllData result changes the screen.
        mPresenter = new AllTypePresenter(this);
        mPresenter.querylistByclasstype(null);
        homeCursorAdapterMusic = new HomeCursorAdapter();
        rvMusic.setAdapter(homeCursorAdapterMusic);
        homeCursorAdapterArt = new HomeCursorAdapter();
        rvArt.setAdapter(homeCursorAdapterArt);
        homeCursorAdapterDance = new HomeCursorAdapter();
        rvDance.setAdapter(homeCursorAdapterDance);
        homeCursorAdapterCalligraphy = new HomeCursorAdapter();
        rvCalligraphy.setAdapter(homeCursorAdapterCalligraphy);
        homeCursorAdapterOthers = new HomeCursorAdapter();
        rvOthers.setAdapter(homeCursorAdapterOthers);

        // No layout manager is set here; initRvData sets one per category when its list arrives,
        // so a category missing from the map gets none.
        mPresenter.getAllData();
        // Runs after the adapters are built, because it registers this activity as the click
        // listener on each of them.
        setListenner();
    }

    private void setListenner() {
        homeCursorAdapterMusic.setOnItemClickListener(this);
        homeCursorAdapterArt.setOnItemClickListener(this);
        homeCursorAdapterDance.setOnItemClickListener(this);
        homeCursorAdapterCalligraphy.setOnItemClickListener(this);
        homeCursorAdapterOthers.setOnItemClickListener(this);

        //设置横向滚动监听
        hscrollMusic.setOnScrollListener(new ArtScrollView.OnScrollListenner() {
            @Override
            public void onScroll(int newX, int newY, int oldX, int oldY) {
                double viewW = hscrollMusic.getChildAt(0).getWidth();
                double cliW = hscrollMusic.getWidth();
                // Fraction of the scrollable range travelled: the scroll offset divided by the
                // content width minus the viewport width. For content 1500, viewport 1000 and
                // scroll 250, this is 250 / 500 = 0.5, so the guide sits halfway. The onScroll
                // arguments go unused and the offset is read from the view itself.
                double scaleX = (double) (hscrollMusic.getScrollX()) / (viewW - cliW);
                gbMusic.setGuideX(scaleX);
            }
        });
        //设置横向滚动监听
        hscrollArt.setOnScrollListener(new ArtScrollView.OnScrollListenner() {
            @Override
            public void onScroll(int newX, int newY, int oldX, int oldY) {
                // Same ratio as the music row, computed for the art row and sent to its guide bar;
                // the dance, calligraphy and others rows below repeat it.
                double viewW = hscrollArt.getChildAt(0).getWidth();
                double cliW = hscrollArt.getWidth();
                double scaleX = (double) (hscrollArt.getScrollX()) / (viewW - cliW);
                gbArt.setGuideX(scaleX);
            }
        });
        //设置横向滚动监听
        hscrollDance.setOnScrollListener(new ArtScrollView.OnScrollListenner() {
            @Override
            public void onScroll(int newX, int newY, int oldX, int oldY) {
                double viewW = hscrollDance.getChildAt(0).getWidth();
                double cliW = hscrollDance.getWidth();
                double scaleX = (double) (hscrollDance.getScrollX()) / (viewW - cliW);
                gbDance.setGuideX(scaleX);
            }
        });
        //设置横向滚动监听
        hscrollCalligraphy.setOnScrollListener(new ArtScrollView.OnScrollListenner() {
            @Override
            public void onScroll(int newX, int newY, int oldX, int oldY) {
                double viewW = hscrollCalligraphy.getChildAt(0).getWidth();
                double cliW = hscrollCalligraphy.getWidth();
                double scaleX = (double) (hscrollCalligraphy.getScrollX()) / (viewW - cliW);
                gbCalligraphy.setGuideX(scaleX);
            }
        });
        //设置横向滚动监听
        hscrollOthers.setOnScrollListener(new ArtScrollView.OnScrollListenner() {
            @Override
            public void onScroll(int newX, int newY, int oldX, int oldY) {
                double viewW = hscrollOthers.getChildAt(0).getWidth();
                double cliW = hscrollOthers.getWidth();
                double scaleX = (double) (hscrollOthers.getScrollX()) / (viewW - cliW);
                gbOthers.setGuideX(scaleX);
            }
        });
    }

    /**
     * A null map leaves the screen unchanged; a key absent from the map yields a null list, which
     * initRvData skips.
     */
    @Override
    public void getAllData(Map<String, ArrayList<HomeCursorBean>> datas) {

        if (datas != null) {
            initRvData(MUSIC, rvMusic, datas.get(MUSIC));
            initRvData(ART, rvArt, datas.get(ART));
            initRvData(DANCE, rvDance, datas.get(DANCE));
            initRvData(CALLIGRAPHY, rvCalligraphy, datas.get(CALLIGRAPHY));
            initRvData(OTHERS, rvOthers, datas.get(OTHERS));

            // The guide bar is shown only for three or more items; with two or fewer, or with no
            // list, its visibility stays as the layout set it.
            if (datas.get(MUSIC) != null && datas.get(MUSIC).size() > 2) {
                gbMusic.setVisibility(View.VISIBLE);
            }
            if (datas.get(ART) != null && datas.get(ART).size() > 2) {
                gbArt.setVisibility(View.VISIBLE);
            }
            if (datas.get(DANCE) != null && datas.get(DANCE).size() > 2) {
                gbDance.setVisibility(View.VISIBLE);
            }
            if (datas.get(CALLIGRAPHY) != null && datas.get(CALLIGRAPHY).size() > 2) {
                gbCalligraphy.setVisibility(View.VISIBLE);
            }
            if (datas.get(OTHERS) != null && datas.get(OTHERS).size() > 2) {
                gbOthers.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the grid's span count and hands the list to the adapter chosen by classId. A null list
     * changes nothing, and a classId matching none of the five constants gets a layout but fills
     * no adapter.
     */
    private void initRvData(String classId, RecyclerView recyclerView, ArrayList<HomeCursorBean> tempHomeCursorBeans) {

        if (tempHomeCursorBeans != null) {
            // Below 9 items, every item shares one row, because the span count equals the item
            // count (5 items give 5 spans). From 9 up, the span count is the count divided by 3,
            // rounded up: 12 items give 4 spans over 3 rows, and 10 items give 4 spans with rows
            // of 4, 4 and 2.
            int size = tempHomeCursorBeans.size() < 9 ? tempHomeCursorBeans.size() : (int) Math.ceil((double) tempHomeCursorBeans.size() / 3);
            recyclerView.setLayoutManager(new GridLayoutManager(this, Math.max(size, 1)));
            recyclerView.addItemDecoration(new GridEmptyDecoration(0, 0, 0, 0));
            if (classId.equals(MUSIC)) {
                homeCursorAdapterMusic.setNewData(tempHomeCursorBeans);
            } else if (classId.equals(ART)) {
                homeCursorAdapterArt.setNewData(tempHomeCursorBeans);
            } else if (classId.equals(DANCE)) {
                homeCursorAdapterDance.setNewData(tempHomeCursorBeans);
            } else if (classId.equals(CALLIGRAPHY)) {
                homeCursorAdapterCalligraphy.setNewData(tempHomeCursorBeans);
            } else if (classId.equals(OTHERS)) {
                homeCursorAdapterOthers.setNewData(tempHomeCursorBeans);
            }
        }
    }

    /**
     * Receives the querylistByclasstype result requested in initView; this screen ignores it.
     */
    @Override
    public void querylistByclasstype(List<AllTypeBean> datas) {
    }

    @OnClick({R.id.ll_back, R.id.ll_seacher})
    public void onViewClicked(View view) {
        // Back closes this screen; the search row opens SearchActivity.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_seacher: // 搜索
                ActivityUtils.startActivity(this, SearchActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is whichever of the five raised the click, so one handler serves every
        // category; the item is read by position from that adapter's list.
        HomeCursorBean homeCursorBean = (HomeCursorBean) adapter.getItem(position);
        if (homeCursorBean != null) {

            // The item's name goes under "title", and its toolid and classcodeid under keys of the
            // same names.
            Intent intent = new Intent(this, CourseActivity.class);
            intent.putExtra("title", homeCursorBean.getClasscodename());
            intent.putExtra("toolid", homeCursorBean.getToolid());
            intent.putExtra("classcodeid", homeCursorBean.getClasscodeid());
            ActivityUtils.startActivity(intent);
        }
    }
}
