/*
 * Tags a DanymicBean with an int layout type for a multi-item list adapter. The type is fixed at
 * construction, and the bean is attached afterwards through setFindShowBean.
 */
package com.zalrivan.app.iart_school.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShowMultipleBean implements MultiItemEntity {
    /**
     * Type codes for the constructor. The constructor accepts any int, and getFindShowBean returns
     * null until the setter runs.
     */
    public final static int sourceType_img = 1000;
    public final static int sourceType_video = 1001;
    private int Itemtype;
    private DanymicBean danymicBean;

    public DanymicBean getFindShowBean() {
        return danymicBean;
    }

    public void setFindShowBean(DanymicBean danymicBean) {
        this.danymicBean = danymicBean;
    }

    public ShowMultipleBean(int Itemtype) {

        this.Itemtype = Itemtype;

    }

    @Override
    public int getItemType() {
        return Itemtype;
    }
}
