/*
 * Pairs a LiveCommentBean with a view-type code that a MultiItemEntity list adapter reads through
 * getItemType to pick a row layout; SELF is 1 and OHTHER is 2.
 */
package com.zalrivan.app.iart_school.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveCommentMuiltpleBean implements MultiItemEntity {

    public static final int SELF = 1;
    public static final int OHTHER = 2;
    private LiveCommentBean liveCommentBean;
    private int itemType;

    /**
     * Neither argument is checked, so any int and a null bean are stored as given.
     */
    public LiveCommentMuiltpleBean(int itemType, LiveCommentBean liveCommentBean) {
        this.itemType = itemType;
        this.liveCommentBean = liveCommentBean;
    }

    public LiveCommentBean getLiveCommentBean() {
        return liveCommentBean;

    }


    @Override
    public int getItemType() {
        return itemType;
    }
}
