/*
 * Applies one page of results to a BaseQuickAdapter and sets a SmartRefreshLayout's refresh and
 * load-more state to match. The caller passes the kind of request that produced the page: first
 * load, pull-to-refresh or load-more. A page shorter than PAGESIZE is taken to mean that no
 * further pages exist.
 */
package com.zalrivan.app.iart_school.weigets.refresh;

import androidx.annotation.IntDef;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 *封装了刷新的管理类
 */
public class RefreshManager<T> {
    @IntDef({RefreshType.DEFALTE, RefreshType.ONLOAD, RefreshType.RRFRESH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RefreshType {
        int DEFALTE = 0;
        int ONLOAD = 2;
        int RRFRESH = 1;
    }

    /**
     * A page with fewer items than this is treated as the last one: for example, 7 items turn
     * load-more off or end it, while 10 keep it on.
     */
    public static final int PAGESIZE = 10;
    public static final int PAGE = 1;

    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter;

    public RefreshManager(SmartRefreshLayout smartRefreshLayout, BaseQuickAdapter baseQuickAdapter) {
        this.smartRefreshLayout = smartRefreshLayout;
        this.baseQuickAdapter = baseQuickAdapter;
    }


    /**
     * dataList must not be null in any branch, because its size is read.
     */
    public void changeData(@RefreshType int refreshType, List<T> dataList) {
        switch (refreshType) {
            case RefreshType.DEFALTE:
                baseQuickAdapter.setNewData(dataList);
                // This branch only ever turns load-more off and never back on, so a short first
                // page leaves it off until a refresh re-enables it.
                if (dataList.size() < PAGESIZE) {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                break;

            case RefreshType.RRFRESH:
                baseQuickAdapter.setNewData(dataList);
                smartRefreshLayout.finishRefresh();
                // Clears any no-more-data state left by an earlier short load-more page, so
                // loading can resume after the refresh.
                smartRefreshLayout.resetNoMoreData();
                smartRefreshLayout.setEnableLoadMore(dataList.size() >= PAGESIZE);
                break;

            case RefreshType.ONLOAD:
                // Items are appended in both branches; only the footer's end state differs.
                if (dataList.size() < PAGESIZE) {
                    baseQuickAdapter.addData(dataList);
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    baseQuickAdapter.addData(dataList);
                    smartRefreshLayout.finishLoadMore();
                }
                break;
        }
    }

}
