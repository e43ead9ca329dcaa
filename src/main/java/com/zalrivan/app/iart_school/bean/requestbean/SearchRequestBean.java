/*
 * Holds one page of a keyword search; word is sent as given, with no trimming or empty check, and
 * the three ints default to 0 until set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Paged keyword search; searchtype selects the category searched.
 */
public class SearchRequestBean {

    private String word;
    /**
     * An int code, not an enum, so any value compiles; the backend alone decides which categories
     * exist.
     */
    private int searchtype;
    /**
     * 第几页
     */
    private int pageNum;
    /**
     * 页码大小
     */
    private int pageSize;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getSearchtype() {
        return searchtype;
    }

    public void setSearchtype(int searchtype) {
        this.searchtype = searchtype;
    }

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
