/*
 * Holds three course class codes, a needed price, a product category and paging for a recharge
 * product query. Unlike the other paging requests, pageNum and pageSize here are Integers, so they
 * are null rather than 0 when unset.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class VipRechargeQuestBean {
    /**
     * 精一级课程
     */
    private String lclasscode;
    /**
     * 精二级课程
     */
    private String mclasscode;
    /**
     * 精三级课程
     */
    private String sclasscode;
    /**
     * 证书需要价格
     */
    private String needPrice;
    /**
     * 商品筛选类型  1-码币  2-获取证书
     */
    private Integer productcategory;
    /**
     * 当前页码
     */
    private Integer pageNum;
    /**
     * 页码大小
     */
    private Integer pageSize;

    public String getLclasscode() {
        return lclasscode;
    }

    public void setLclasscode(String lclasscode) {
        this.lclasscode = lclasscode;
    }

    public String getMclasscode() {
        return mclasscode;
    }

    public void setMclasscode(String mclasscode) {
        this.mclasscode = mclasscode;
    }

    public String getSclasscode() {
        return sclasscode;
    }

    public void setSclasscode(String sclasscode) {
        this.sclasscode = sclasscode;
    }

    /**
     * The price is kept as a String, so no numeric parsing or rounding happens here.
     */
    public String getNeedPrice() {
        return needPrice;
    }

    public void setNeedPrice(String needPrice) {
        this.needPrice = needPrice;
    }

    /**
     * productcategory is null until set, and the setter accepts any Integer, not just the 1 and 2
     * listed in the field note.
     */
    public Integer getProductcategory() {
        return productcategory;
    }

    public void setProductcategory(Integer productcategory) {
        this.productcategory = productcategory;
    }

    /**
     * Unboxing a null page number or page size into an int throws NullPointerException.
     */
    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
