/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
 * the members this app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Handle of the refresh layout given to a header in onInitialized. The app's header keeps
 * nothing from it, so it has no members here.
 */
public interface RefreshKernel {
}
