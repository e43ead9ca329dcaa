/*
 * Holds three course class codes, a recommend mode, a product category and paging for a VIP
 * product query. The class codes and recommend are strings. The category is a nullable Integer.
 * Paging uses primitive ints that default to 0.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class VipQuestBean {
    /**
     * 精一级课程类型
     */
    private String lclasscode;
    /**
     * 精细节课程类型
     */
    private String mclasscode;
    /**
     * 精二级课程类型
     */
    private String sclasscode;
    /**
     * VIP约练:vippractice 虚拟课程：none
     */
    private String recommend;
    /**
     * 商品类型（1：正常商品推荐，2：视频推荐，3：VIP商品，4：专属课程）
     */
    private Integer productcategory;
    /**
     * 第几页
     */
    private int pageNum;
    /**
     * 页码大小
     */
    private int pageSize;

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
     * recommend is a free string, and the two values in its field note are not enforced.
     */
    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    /**
     * Null when no category was set (the request then has no category filter).
     */
    public Integer getProductcategory() {
        return productcategory;
    }

    /**
     * This setter takes a primitive int, which is boxed when stored, so once it is called the
     * category cannot be reset to null through it.
     */
    public void setProductcategory(int productcategory) {
        this.productcategory = productcategory;
    }

    /**
     * pageNum reads 0 if it was never set, and so does pageSize.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
