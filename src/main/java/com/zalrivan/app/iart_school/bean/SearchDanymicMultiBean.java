/*
 * Wraps one SearchOtherBean row with a display type, so a multi-item list adapter can choose a
 * layout through getItemType.
 */
package com.zalrivan.app.iart_school.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchDanymicMultiBean implements MultiItemEntity {
    /**
     * Type codes meant for the constructor's itemType. The constructor does not check that the
     * value passed is one of these three.
     */
    public static final int IMG = 1;
    public static final int VIDEO = 2;
    public static final int SOUND = 3;
    private int itemType;
    private SearchOtherBean.RowsBean rowsBean;

    public SearchDanymicMultiBean(int itemType, SearchOtherBean.RowsBean rowsBean) {
        this.itemType = itemType;
        this.rowsBean = rowsBean;

    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public SearchOtherBean.RowsBean getDanymicV2Bean() {
        return rowsBean;
    }

    public void setDanymicV2Bean(SearchOtherBean.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
    }
}
