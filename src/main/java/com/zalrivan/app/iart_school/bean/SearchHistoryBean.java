/*
 * Plain data holder for one search-history entry. It is filled through setters and read through
 * getters, with no checks or derived values.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class SearchHistoryBean extends BaseBean {

    private String customerid;
    /**
     * The int fields read 0 until they are set, and the String fields read null. An unset pv or
     * searchtype therefore cannot be told apart from an explicit 0.
     */
    private int pv;
    private int searchtype;
    private String searchwordsid;
    /**
     * Stored exactly as passed. No trimming, case folding or duplicate check happens here.
     */
    private String word;

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public int getSearchtype() {
        return searchtype;
    }

    public void setSearchtype(int searchtype) {
        this.searchtype = searchtype;
    }

    public String getSearchwordsid() {
        return searchwordsid;
    }

    public void setSearchwordsid(String searchwordsid) {
        this.searchwordsid = searchwordsid;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
