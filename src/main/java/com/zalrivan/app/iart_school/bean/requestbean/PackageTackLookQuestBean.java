/*
 * Names a package lesson for one request by three string ids: the lesson, the purchase and the
 * video record. Each stays null until it is set, and the setters store values unchecked.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class PackageTackLookQuestBean {
    /**
     * 套餐课程 编号
     */
    private String lessonid;
    /**
     * 购买编号
     */
    private String packageid;
    /**
     * 上课记录Id
     */
    private String videoid;


    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getLessonid() {
        return lessonid;
    }

    public void setLessonid(String lessonid) {
        this.lessonid = lessonid;
    }
}
