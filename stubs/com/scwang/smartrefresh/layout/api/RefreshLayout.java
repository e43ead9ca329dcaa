/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
 * the members this app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A layout with pull-down refresh and load-more at the end of its content; implemented by
 * SmartRefreshLayout and handed to the listeners and the header.
 */
public interface RefreshLayout {

    /** Whether pulling down at the top starts a refresh. */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** Whether reaching or pulling past the end of the content loads more. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Sets the listener for both refresh and load-more. */
    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Ends a running refresh and closes the header. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more; the next one can start. */
    RefreshLayout finishLoadMore();

    /** Ends a running load-more and stops further ones until resetNoMoreData. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Allows load-more again after finishLoadMoreWithNoMoreData. */
    RefreshLayout resetNoMoreData();
}
