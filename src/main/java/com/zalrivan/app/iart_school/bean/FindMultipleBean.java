/*
 * Pairs one FindFeaturedBean with an item type so that a BRVAH multi-item adapter can choose a row
 * layout from getItemType. The type is fixed in the constructor and has no setter. The content is
 * attached afterwards with setContentData, and getFindFeaturedBean returns null until then.
 */
package com.zalrivan.app.iart_school.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FindMultipleBean implements MultiItemEntity {
    public static final int businessType_dynamic = 1001;
    public static final int businessType_show = 1002;
    public static final int businessType_News = 1003;
    public static final int sourecType_danymicvideo= 1004;
    public static final int sourceType_img = 1000;
    public static final int sourceType_video = 1005;
    private int itemType;
    private FindFeaturedBean findFeaturedBean;

    public FindMultipleBean(int itemType) {
        this.itemType = itemType;
    }
    public void setContentData(FindFeaturedBean findFeaturedBean) {
        this.findFeaturedBean = findFeaturedBean;
    }
    public FindFeaturedBean getFindFeaturedBean() {
        return findFeaturedBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }



}
