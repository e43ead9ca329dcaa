/*
 * Holds a single image source string behind a getter and setter, null until set.
 */
package com.zalrivan.app.iart_school.ui.activity.web.bean;

/**
 * 保存二维码的图片
 */
public class SavePictureBean {

    /**保存地址*/
    private String  imgSource;

    public String getImgSource() {
        return imgSource;
    }

    public void setImgSource(String imgSource) {
        this.imgSource = imgSource;
    }
}
