/*
 * Carries one page of the marking-teacher list, narrowed by lclasscode, mclasscode and sclasscode;
 * every String left unset stays null, and the paging ints default to 0.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Paged marking-teacher query by class codes, sort and order. level is boxed so it is left out
 * of the request when null.
 */
public class CursorMarkQuestBean {

    /**
     * 第几页
     */
    private int pageNum;
    /**
     * 页码大小
     */
    private int pageSize;
    /**
     * The three class codes are independent Strings; nothing here checks that they belong
     * together, and any one of them may be left unset.
     */
    private String lclasscode;
    private String mclasscode;
    private String sclasscode;
    private String sort;
    /**
     * sort and order are free strings, so the values that work are set by the backend and not by
     * this class.
     */
    private String order;
    /**
     * Unlike pageNum and pageSize, which read 0 when unset, level stays null, so leaving it out
     * means no level filter and 0 is never sent by accident.
     */
    private Integer level;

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

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
