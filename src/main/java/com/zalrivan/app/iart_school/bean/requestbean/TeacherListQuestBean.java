/*
 * Holds paging and optional filters for a teacher list query. The filters are two class codes, VIP
 * practice, online teaching, marking, a last-modified timestamp and an ordering code. Paging uses
 * primitive ints that default to 0. The timestamp and ordering code are Integers, so they can stay
 * null when they are not supplied.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class TeacherListQuestBean {
    /**
     * 第几页
     */
    private int pageNum;
    /**
     * 页码大小
     */
    private int pageSize;
    /**
     * 钢琴代码
     */
    private String mclasscode;
    /**
     * 小类代码【国外考试、国内考试】
     */
    private String sclasscode;
    /**
     * VIP约练,可空
     */
    private String vippractice;
    /**
     * 直播代码 可空
     */
    private String onlineteaching;
    /**
     * 评语代码 可空
     */
    private String marking;
    /**
     * 最后更新时间戳 可空null
     */
    private Integer lastmodifiedtimestamp;
    /**
     * 0 散户老师(示范课),1大师老师，2大师老师(示范课)，3散户老师
     */
    private Integer seqencing;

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
     * vippractice, onlineteaching and marking are plain strings stored unchecked, and they can
     * stay null, as their field notes allow.
     */
    public String getVippractice() {
        return vippractice;
    }

    public void setVippractice(String vippractice) {
        this.vippractice = vippractice;
    }

    public String getOnlineteaching() {
        return onlineteaching;
    }

    public void setOnlineteaching(String onlineteaching) {
        this.onlineteaching = onlineteaching;
    }

    public String getMarking() {
        return marking;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }

    /**
     * The timestamp stays null when not set, as its field note allows; unboxing a null result into
     * an int throws NullPointerException.
     */
    public Integer getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(Integer lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    /**
     * seqencing is also null until set. Its bean property name comes from the getter and setter as
     * spelled here, so any name-based mapping uses that spelling.
     */
    public Integer getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(Integer seqencing) {
        this.seqencing = seqencing;
    }
}
