/*
 * Bundles paging, a study-type number and three course class codes into one request for the user's
 * own records. The three class codes are separate strings, and nothing here enforces any link
 * between them. All setters store their values unchecked.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class MineRecordRequestBean {
    /**
     * 第几页
     */
    private int pageNum;
    /**
     * 页码大小
     */
    private int pageSize;
    /**
     * 视频或音频类型
     */
    private int studytype;
    /**
     * 精一级课程类型
     */
    private String lclasscode;
    /**
     * 精细节课程类型
     */
    private String mclasscode;
    /**
     * 精二级课程类型
     */
    private String sclasscode;


    /**
     * pageNum is a primitive int, so it reads 0 when never set; the same holds for pageSize and
     * studytype.
     */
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

    public int getStudytype() {
        return studytype;
    }

    public void setStudytype(int studytype) {
        this.studytype = studytype;
    }

    /**
     * The string class codes stay null until they are set, unlike the int fields.
     */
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

}
