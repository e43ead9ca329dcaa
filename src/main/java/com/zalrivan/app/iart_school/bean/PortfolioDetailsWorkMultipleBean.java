/*
 * Wraps one PortfolioDetailsBean InfosourcedtosBean together with a fixed item type, so that a
 * BaseRecyclerViewAdapterHelper multi-type adapter can choose a layout for each entry through
 * getItemType.
 */
package com.zalrivan.app.iart_school.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PortfolioDetailsWorkMultipleBean implements MultiItemEntity {

    /**
     * IMG and VIDEO are the intended item types, but the constructor does not check its argument,
     * so any int is stored.
     */
    public static final int IMG = 1000;
    public static final int VIDEO = 1001;

    /**
     * It has no setter, so the type is fixed at construction, while infosourcedto can still be
     * replaced.
     */
    private int itemType;
    private PortfolioDetailsBean.SourcesBean.InfosourcedtosBean infosourcedto;

    public PortfolioDetailsWorkMultipleBean(int itemType, PortfolioDetailsBean.SourcesBean.InfosourcedtosBean infosourcedto) {
        this.itemType = itemType;
        this.infosourcedto = infosourcedto;
    }

    public PortfolioDetailsBean.SourcesBean.InfosourcedtosBean getInfosourcedto() {
        return infosourcedto;
    }

    public void setInfosourcedto(PortfolioDetailsBean.SourcesBean.InfosourcedtosBean infosourcedto) {
        this.infosourcedto = infosourcedto;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
