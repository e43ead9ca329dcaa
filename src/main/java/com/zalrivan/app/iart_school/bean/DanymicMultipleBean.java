/*
 * Gives a DanymicBean an int item type for a multi-type list adapter. The type is fixed at
 * construction while the bean is set later, so getDanymicBean returns null until setDanymicBean
 * runs.
 */
package com.zalrivan.app.iart_school.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DanymicMultipleBean implements MultiItemEntity {

    private int itemType;
    /**
     * These constants are 1000 and 1001, distinct from DanymicMultiBean's 1 to 3.
     */
    public static final int sourceType_img = 1000;
    public static final int sourceType_video = 1001;

    private DanymicBean danymicBean;

    public DanymicBean getDanymicBean() {
        return danymicBean;
    }

    public void setDanymicBean(DanymicBean danymicBean) {
        this.danymicBean = danymicBean;
    }

    public DanymicMultipleBean(int itemType) {
        this.itemType = itemType;

    }


    @Override
    public int getItemType() {
        return itemType;
    }
}
