/*
 * Collects the business type, business id, video id and lesson id that identify what to play.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class PlayPackageQuestBean {
    /**
     * 业务类型( 3-直播课，5-精品直播类课，6- 视频)
     */
    private Integer businesstype;
    /**
     * 业务编号
     */
    private String businessid;
    /**
     * 播放时视频Id
     */
    private String videoid;
    /**
     * 课程编号
     */
    private String lessonid;


    /**
     * businesstype is an Integer, so it is null until set; a caller must check for null before
     * unboxing it to compare with 3, 5 or 6.
     */
    public Integer getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(Integer businesstype) {
        this.businesstype = businesstype;
    }

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    /**
     * videoid and lessonid are independent strings; setting one does not fill in the other.
     */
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
