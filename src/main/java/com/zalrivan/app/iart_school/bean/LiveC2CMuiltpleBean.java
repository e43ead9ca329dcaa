/*
 * Pairs a LiveC2CBean with an item type so a MultiItemEntity adapter can choose a row layout from
 * getItemType.
 */
package com.zalrivan.app.iart_school.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveC2CMuiltpleBean implements MultiItemEntity {

    public static final int SELF = 1;
    public static final int OHTHER = 2;
    public static final int SELF_IMG = 3;
    public static final int OHTHER_IMG = 4;

    private int itemType;
    private LiveC2CBean liveCommentBean;

    /**
     * Any int is stored without checking it against the four constants; with no setters, both
     * values stay as constructed.
     */
    public LiveC2CMuiltpleBean(int itemType, LiveC2CBean liveCommentBean) {
        this.itemType = itemType;
        this.liveCommentBean = liveCommentBean;
    }

    public LiveC2CBean getLiveCommentBean() {
        return liveCommentBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
