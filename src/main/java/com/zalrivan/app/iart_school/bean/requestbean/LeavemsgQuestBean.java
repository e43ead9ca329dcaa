/*
 * Holds the query parameters for fetching one page of comments or messages on a single business
 * item. A caller fills it through the setters, and the getters expose the values. All five fields
 * are independent, and none is validated.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class LeavemsgQuestBean {
    /**
     * 留言或评论业务编码
     */
    private String businessid;

    /**
     * 评论类型 10些作品  11视频 12直播  20留言  0-100之间
     */
    private int commenttype;

    /**
     *  0-4 位答疑，5-10是练琴
     */
    private int businesstype;
    /**
     * 第几页
     */
    private int pageNum;
    /**
     * 页码大小
     */
    private int pageSize;
    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public int getCommenttype() {
        return commenttype;
    }

    /**
     * The setter stores any int; it does not check the 0-100 range given in the field note.
     */
    public void setCommenttype(int commenttype) {
        this.commenttype = commenttype;
    }

    public int getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(int businesstype) {
        this.businesstype = businesstype;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * pageNum is a primitive int, so a page that was never set reads as 0 rather than null;
     * pageSize behaves the same way.
     */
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
