/*
 * Wraps one WorkDetailsBean.HeadsBean with an item type, so that a multi-type adapter from
 * BaseRecyclerViewAdapterHelper can pick a view for it through getItemType.
 */
package com.zalrivan.app.iart_school.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WorkMultipleBean implements MultiItemEntity {
    public static final int IMG = 1000;
    public static final int VIDEO = 1001;
    public static final int SOUND = 1002;

    private int itemType;
    private WorkDetailsBean.HeadsBean headsBean;

    /**
     * The type is stored without a check, so nothing limits it to IMG, VIDEO or SOUND.
     */
    public WorkMultipleBean(int itemType, WorkDetailsBean.HeadsBean headsBean) {
        this.itemType = itemType;
        this.headsBean = headsBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public WorkDetailsBean.HeadsBean getHeadsBean() {
        return headsBean;
    }
}
