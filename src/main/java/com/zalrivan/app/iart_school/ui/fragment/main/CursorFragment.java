/*
 * Shows five course sections, each a grid RecyclerView inside a horizontally scrolling
 * ArtScrollView with a GuideBar under it that tracks the scroll position. initView creates the
 * presenter and one HomeCursorAdapter per section, then registers the item-click and scroll
 * listeners. onLazyInitView asks the presenter for data, which comes back through getAllData as a
 * map from section key to item list. initRvData sizes each grid and fills its adapter, and the
 * guide bar is shown only for sections with more than two items. Tapping an item opens
 * CourseActivity with that item's fields, and the search row opens SearchActivity.
 */
package com.zalrivan.app.iart_school.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.HomeCursorAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.HomeCursorBean;
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseActivity;
import com.zalrivan.app.iart_school.ui.activity.search.SearchActivity;
import com.zalrivan.app.iart_school.ui.fragment.main.contract.CursorConstract;
import com.zalrivan.app.iart_school.ui.fragment.main.presenter.CursorPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.ArtScrollView;
import com.zalrivan.app.iart_school.weigets.GuideBar;
import com.zalrivan.app.iart_school.weigets.decoretion.GridEmptyDecoration;

import java.util.ArrayList;
import java.util.Map;

/**
 * 课程
 */

public class CursorFragment extends BaseFragment<CursorConstract.CursorPresenter> implements CursorConstract.CursorView,BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_toolbarback)
    AppCompatImageView ivToolbarback;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.rv_music)
    RecyclerView rvMusic;
    @BindView(R.id.rv_art)
    RecyclerView rvArt;
    @BindView(R.id.rv_dance)
    RecyclerView rvDance;
    @BindView(R.id.tv_music)
    AppCompatTextView tvMusic;
    @BindView(R.id.hscroll_music)
    ArtScrollView hscrollMusic;
    @BindView(R.id.hscroll_art)
    ArtScrollView hscrollArt;
    @BindView(R.id.hscroll_dance)
    ArtScrollView hscrollDance;
    @BindView(R.id.gb_music)
    GuideBar gbMusic;
    @BindView(R.id.gb_art)
    GuideBar gbArt;
    @BindView(R.id.gb_dance)
    GuideBar gbDance;
    @BindView(R.id.rv_calligraphy)
    RecyclerView rvCalligraphy;
    @BindView(R.id.hscroll_calligraphy)
    ArtScrollView hscrollCalligraphy;
    @BindView(R.id.gb_calligraphy)
    GuideBar gbCalligraphy;
    @BindView(R.id.rv_others)
    RecyclerView rvOthers;
    @BindView(R.id.hscroll_others)
    ArtScrollView hscrollOthers;
    @BindView(R.id.gb_others)
    GuideBar gbOthers;


    /**
     * Map keys looked up in getAllData and the classcode values initRvData compares to pick an
     * adapter; each key ties one section's RecyclerView to its list.
     */
    private static final String MUSIC = "615504302097563648";
    private static final String ART = "1000001";
    private static final String DANCE = "621272564823490560";
    private static final String CALLIGRAPHY = "681876991783206912";
    private static final String OTHERS = "681890229321203712";

    /**
     * One adapter per section, created in initView and filled by initRvData; they must exist
     * before setListenner or any data arrives.
     */
    private HomeCursorAdapter homeCursorAdapterMusic;
    private HomeCursorAdapter homeCursorAdapterArt;
    private HomeCursorAdapter homeCursorAdapterDance;
    private HomeCursorAdapter homeCursorAdapterCalligraphy;
    private HomeCursorAdapter homeCursorAdapterOthers;

    /**
     * 功能描述：返回一个fragment的实例
     */
    public static CursorFragment newInstance() {
        CursorFragment cursorFragment = new CursorFragment();
        return cursorFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragmentv1_cursor;
    }



    @Override
    protected void initView() {


        // onLazyInitView calls mPresenter.getAllData, so the presenter has to be set here first;
        // the fragment passes itself as the view that receives results.
        mPresenter=new CursorPresenter(_mActivity,this);

        // INVISIBLE rather than GONE, so the back icon still takes its place in the toolbar
        // layout.
        ivToolbarback.setVisibility(View.INVISIBLE);
        tvToolbartitle.setText("全部课程");

        //音乐课
        homeCursorAdapterMusic=new HomeCursorAdapter();
        rvMusic.setAdapter(homeCursorAdapterMusic);
        //美术课
        homeCursorAdapterArt=new HomeCursorAdapter();
        rvArt.setAdapter(homeCursorAdapterArt);
        //舞蹈课
        homeCursorAdapterDance=new HomeCursorAdapter();
        rvDance.setAdapter(homeCursorAdapterDance);
        //书法
        homeCursorAdapterCalligraphy=new HomeCursorAdapter();
        rvCalligraphy.setAdapter(homeCursorAdapterCalligraphy);
        //其他
        homeCursorAdapterOthers=new HomeCursorAdapter();
        rvOthers.setAdapter(homeCursorAdapterOthers);

        // Must run after the five adapters are created, because it registers listeners on each of
        // them.
        setListenner();
    }

    /**
     * The fragment is the click listener for all five adapters; onItemClick reads the adapter
     * argument to know which list was tapped.
     */
    private void setListenner(){
        homeCursorAdapterMusic.setOnItemClickListener(this);
        homeCursorAdapterArt.setOnItemClickListener(this);
        homeCursorAdapterDance.setOnItemClickListener(this);
        homeCursorAdapterCalligraphy.setOnItemClickListener(this);
        homeCursorAdapterOthers.setOnItemClickListener(this);
        //音乐课时间轴滑动
        hscrollMusic.setOnScrollListener(new ArtScrollView.OnScrollListenner() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // The guide position is scrollX divided by the scrollable range (content width
                // minus viewport width), giving 0 at the left edge and 1 at the right; e.g.
                // content 1500, viewport 1000, scrollX 250 gives 250 / 500 = 0.5.
                double childWidth = hscrollMusic.getChildAt(0).getWidth();//子布局总长度
                double vWidth = hscrollMusic.getWidth();//滚动视图宽度

                double width = (childWidth - vWidth);//需要偏移的距离
                double location = hscrollMusic.getScrollX() / width;//偏移比例
                gbMusic.setGuideX(location);
            }
        });
        //美术课
        hscrollArt.setOnScrollListener(new ArtScrollView.OnScrollListenner() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                double childWidth = hscrollArt.getChildAt(0).getWidth();//子布局总长度
                double vWidth = hscrollArt.getWidth();//滚动视图宽度

                double width = (childWidth - vWidth);//需要偏移的距离
                double location = hscrollArt.getScrollX() / width;
                gbArt.setGuideX(location);
            }
        });
        //舞蹈课
        hscrollDance.setOnScrollListener(new ArtScrollView.OnScrollListenner() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                double childWidth = hscrollDance.getChildAt(0).getWidth();//子布局总长度
                double vWidth = hscrollDance.getWidth();//滚动视图宽度

                double width = (childWidth - vWidth);//需要偏移的距离
                double location = hscrollDance.getScrollX() / width;
                gbDance.setGuideX(location);
            }
        });
        //书法
        hscrollCalligraphy.setOnScrollListener(new ArtScrollView.OnScrollListenner() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                double childWidth = hscrollCalligraphy.getChildAt(0).getWidth();//子布局总长度
                double vWidth = hscrollCalligraphy.getWidth();//滚动视图宽度

                double width = (childWidth - vWidth);//需要偏移的距离
                double location = hscrollCalligraphy.getScrollX() / width;
                gbCalligraphy.setGuideX(location);
            }
        });
        //其他
        hscrollOthers.setOnScrollListener(new ArtScrollView.OnScrollListenner() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                double childWidth = hscrollOthers.getChildAt(0).getWidth();//子布局总长度
                double vWidth = hscrollOthers.getWidth();//滚动视图宽度

                double width = (childWidth - vWidth);//需要偏移的距离
                double location = hscrollOthers.getScrollX() / width;
                gbOthers.setGuideX(location);
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading waits for the lazy-init callback rather than initView; the result is delivered
        // to getAllData.
        mPresenter.getAllData();
    }

    @Override
    public void getAllData(Map<String, ArrayList<HomeCursorBean>> dataBeanMap) {
        if (dataBeanMap!=null){
            initRvData(MUSIC,rvMusic,dataBeanMap.get(MUSIC));
            initRvData(ART,rvArt,dataBeanMap.get(ART));
            initRvData(DANCE,rvDance,dataBeanMap.get(DANCE));
            initRvData(CALLIGRAPHY,rvCalligraphy,dataBeanMap.get(CALLIGRAPHY));
            initRvData(OTHERS,rvOthers,dataBeanMap.get(OTHERS));
            //显示需要的引导
            if (dataBeanMap.get(MUSIC)!=null&&dataBeanMap.get(MUSIC).size()>2){
                gbMusic.setVisibility(View.VISIBLE);
            }
            if (dataBeanMap.get(ART)!=null&&dataBeanMap.get(ART).size()>2){
                gbArt.setVisibility(View.VISIBLE);
            }
            if (dataBeanMap.get(DANCE)!=null&&dataBeanMap.get(DANCE).size()>2){
                gbDance.setVisibility(View.VISIBLE);
            }
            if (dataBeanMap.get(CALLIGRAPHY)!=null&&dataBeanMap.get(CALLIGRAPHY).size()>2){
                gbCalligraphy.setVisibility(View.VISIBLE);
            }
            if (dataBeanMap.get(OTHERS)!=null&&dataBeanMap.get(OTHERS).size()>2){
                gbOthers.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initRvData(String classcode,RecyclerView recyclerView,ArrayList<HomeCursorBean> datas){
        //数据分行展示
        if (datas==null)return;
        // Under 9 items, all sit in one row (span = count, kept at least 1 because
        // GridLayoutManager rejects a span below 1); from 9 up, span = ceil(count / 3), so items
        // fill about three rows: 5 items give 5 columns, 9 give 3×3, 10 give 4 columns in rows of
        // 4, 4 and 2.
        int spanCount=datas.size()<9?Math.max(datas.size(),1):(int) Math.ceil(datas.size()/3.0);
        recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, spanCount));
        recyclerView.addItemDecoration(new GridEmptyDecoration(0, 0, 0, 0));
        // The classcode picks which adapter gets the list; a code matching none of the five sets
        // no data, though the layout manager above is already applied.
        if (classcode.equals(MUSIC)){
            homeCursorAdapterMusic.setNewData(datas);
        }else if (classcode.equals(ART)){
            homeCursorAdapterArt.setNewData(datas);
        }else if (classcode.equals(DANCE)){
            homeCursorAdapterDance.setNewData(datas);
        }else if (classcode.equals(CALLIGRAPHY)){
            homeCursorAdapterCalligraphy.setNewData(datas);
        }else if (classcode.equals(OTHERS)){
            homeCursorAdapterOthers.setNewData(datas);
        }
    }



    @OnClick(R.id.rl_search)
    public void onViewClicked() {
        // Bound to the search row through @OnClick, which the binding class wires up.
        ActivityUtils.startActivity(_mActivity,SearchActivity.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the list of the adapter that was tapped; the null check skips the
        // launch when no item comes back.
        HomeCursorBean item = (HomeCursorBean) adapter.getItem(position);
        if (item!=null){
            // Passes the item's class code name, tool id and class code id to CourseActivity under
            // the keys title, toolid and classcodeid.
            Intent intent = new Intent(_mActivity, CourseActivity.class);
            intent.putExtra("title",item.getClasscodename());
            intent.putExtra("toolid",item.getToolid());
            intent.putExtra("classcodeid",item.getClasscodeid());
            ActivityUtils.startActivity(intent);
        }
    }
}
