/*
 * Pairs a class-mode number with a process code string for one request. If classtype is never set
 * it reads 0, which lies outside the listed modes 1 to 6.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class MusicTypeQuestBean {
    /**
     * 课程模式类型 1在线1V1,2-班课，3直播,4-摄像头 5-录播，6-视频的学习
     */
    private int classtype;
    /**
     * 流程编码
     */
    private String scheduling;

    public int getClasstype() {
        return classtype;
    }

    public void setClasstype(int classtype) {
        this.classtype = classtype;
    }

    public String getScheduling() {
        return scheduling;
    }

    public void setScheduling(String scheduling) {
        this.scheduling = scheduling;
    }
}
