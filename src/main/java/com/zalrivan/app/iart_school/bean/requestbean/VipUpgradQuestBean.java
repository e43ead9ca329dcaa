/*
 * Carries only a page number and a page size; both are ints, so a request built without the
 * setters asks for page 0 with size 0.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Paging values for the VIP upgrade list.
 */
public class VipUpgradQuestBean {

    /**
     * 第几页
     */
    private int pageNum;
    /**
     * 页码大小
     */
    private int pageSize;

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
