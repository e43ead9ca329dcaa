/*
 * Pairs a DanymicV2Bean.RowsBean with an int item type, so that a multi-type list adapter from the
 * com.chad.library package can choose a layout per entry using IMG, VIDEO or SOUND.
 */
package com.zalrivan.app.iart_school.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DanymicMultiBean implements MultiItemEntity {
    public static final int IMG = 1;
    public static final int VIDEO = 2;
    public static final int SOUND = 3;

    private int itemType;

    private DanymicV2Bean.RowsBean danymicV2Bean;


    /**
     * itemType has no setter, so it is fixed here; any int is accepted, not only the three
     * constants.
     */
    public DanymicMultiBean(int itemType, DanymicV2Bean.RowsBean rowsBean) {
        this.itemType = itemType;
        this.danymicV2Bean = rowsBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public DanymicV2Bean.RowsBean getDanymicV2Bean() {
        return danymicV2Bean;
    }

    public void setDanymicV2Bean(DanymicV2Bean.RowsBean danymicV2Bean) {
        this.danymicV2Bean = danymicV2Bean;
    }
}
