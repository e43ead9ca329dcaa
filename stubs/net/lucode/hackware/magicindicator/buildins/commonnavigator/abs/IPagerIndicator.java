/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves to
 * this build: only the members this app calls, written from its callers.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under the selected title of a CommonNavigator (an Android View implementing this).
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Receives the bounds of every title, index by index, each time the navigator is laid out.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
