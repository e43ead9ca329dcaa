/*
 * Wraps the numeric id of one search word for a removal request; the Integer stays null until set.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class RemoveSearchQuest {
    /**
     * 搜索词汇编号
     */
    private Integer searchwordsid;

    public Integer getSearchwordsid() {
        return searchwordsid;
    }

    public void setSearchwordsid(Integer searchwordsid) {
        this.searchwordsid = searchwordsid;
    }
}
