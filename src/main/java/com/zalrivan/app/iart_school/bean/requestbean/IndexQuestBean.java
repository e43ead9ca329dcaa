/*
 * Holds one page of a subject list; subjecttype is a String code passed through as given, and
 * pageNum and pageSize are ints that default to 0 unless the caller sets them.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * Paged subject query by subject type code.
 */
public class IndexQuestBean {

    private String subjecttype;
    /**
     * 第几页
     */
    private int pageNum;
    /**
     * 页码大小
     */
    private int pageSize;

    public String getSubjecttype() {
        return subjecttype;
    }

    public void setSubjecttype(String subjecttype) {
        this.subjecttype = subjecttype;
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
