/*
 * Holds the paging and filter values for one activity list request; callers fill it through the
 * setters, and each field name becomes a key of the request body.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Paged activity list query; attribute filters the activity kind.
 */
public class ActivityRequestBean {

    /**
     * 第几页
     */
    private int pageNum;
    /**
     * 页码大小
     */
    private int pageSize;
    /**
     * An int, so an attribute that is never set goes out as 0 rather than being left out.
     */
    private int attribute;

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

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }
}
