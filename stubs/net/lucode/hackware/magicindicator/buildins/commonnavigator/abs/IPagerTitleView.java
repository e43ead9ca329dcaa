/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves to
 * this build: only the members this app calls, written from its callers.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of a CommonNavigator (an Android View implementing this).
 */
public interface IPagerTitleView {

    /** The title at index became the selected one, of totalCount titles. */
    void onSelected(int index, int totalCount);

    /** The title at index is no longer selected. */
    void onDeselected(int index, int totalCount);

    /**
     * While the pager scrolls away from this title; leavePercent runs from 0 to 1.
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * While the pager scrolls towards this title; enterPercent runs from 0 to 1.
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
