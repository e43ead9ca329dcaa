/*
 * Request parameters holding a name, an mclassname value, and a page number and pageSzie as ints.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class AccompanimentQuestBean {

    private String name;
    private String mclassname;
    /**
     * pageNum and pageSzie default to 0 when not set, and the setters accept any int, negatives
     * included.
     */
    private int pageNum;
    private int pageSzie;

    public String getMclassname() {
        return mclassname;
    }

    public void setMclassname(String mclassname) {
        this.mclassname = mclassname;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSzie() {
        return pageSzie;
    }

    public void setPageSzie(int pageSzie) {
        this.pageSzie = pageSzie;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
