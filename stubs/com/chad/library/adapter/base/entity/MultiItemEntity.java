/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry serves:
 * the members this app calls, written from its callers.
 */
package com.chad.library.adapter.base.entity;

/**
 * An item that tells a multi-type adapter which layout it is shown with.
 */
public interface MultiItemEntity {
    int getItemType();
}
