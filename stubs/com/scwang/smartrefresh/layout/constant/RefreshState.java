/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
 * the members this app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * States of the pull-down refresh, reported to the header through onStateChanged.
 */
public enum RefreshState {
    /** Nothing is pulled and no refresh runs. */
    None,
    /** The header is pulled down, but not far enough for a refresh on release. */
    PullDownToRefresh,
    /** The pull was released before it was far enough; the header slides back. */
    PullDownCanceled,
    /** The header is pulled far enough; releasing starts a refresh. */
    ReleaseToRefresh,
    /** The refresh listener was called and the header stays open until finishRefresh. */
    Refreshing
}
