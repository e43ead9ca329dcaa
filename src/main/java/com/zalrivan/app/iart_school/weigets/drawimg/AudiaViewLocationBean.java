package com.zalrivan.app.iart_school.weigets.drawimg;

/**
 * Position of an audio label view on the image, taken from the view's translation.
 */
public class AudiaViewLocationBean {

    private float locationx;
    private float locationy;

    public AudiaViewLocationBean(float locationx, float locationy) {
        this.locationx = locationx;
        this.locationy = locationy;
    }
}
