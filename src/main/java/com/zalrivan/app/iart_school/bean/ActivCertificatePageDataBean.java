/*
 * Holds a Bitmap alongside the ticketstatus and captcha values named in the key comment, with
 * plain getters and setters and no validation.
 */
package com.zalrivan.app.iart_school.bean;

import android.graphics.Bitmap;

public class ActivCertificatePageDataBean {

    /**
     * Not among the listed keys; it starts as null and changes only through setBitmap.
     */
    private Bitmap bitmap;

    /**
     * ticketstatus : 1
     * captcha : string
     */

    private int ticketstatus;
    private String captcha;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getTicketstatus() {
        return ticketstatus;
    }

    public void setTicketstatus(int ticketstatus) {
        this.ticketstatus = ticketstatus;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
