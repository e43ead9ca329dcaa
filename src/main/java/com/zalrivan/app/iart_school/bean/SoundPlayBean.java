/*
 * Carries one audio entry's index, URL and play status as a small mutable holder, built with all
 * three values and then changed through setters.
 */
package com.zalrivan.app.iart_school.bean;

public class SoundPlayBean {
    private int position; // 第几个音频文件
    private String soundUrl; // 音频文件url路径
    private int status; //音频文件播放状态

    /**
     * Declaring this constructor removes the implicit no-arg one, so every instance needs all
     * three values up front.
     */
    public SoundPlayBean(int position, String soundUrl, int status) {
        this.position = position;
        this.soundUrl = soundUrl;
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSoundUrl() {
        return soundUrl;
    }

    public void setSoundUrl(String soundUrl) {
        this.soundUrl = soundUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
