package com.zalrivan.app.iart_school.weigets.drawimg;

/**
 * A text label placed on an image: its position in the image view, its text and a type code.
 * Also read by Gson as an element of a work's label list.
 */
public class LableBean {

    private float locationx;
    private float locationy;
    private String description;
    private int type;

    public LableBean(float locationx, float locationy, String description, int type) {
        this.locationx = locationx;
        this.locationy = locationy;
        this.description = description;
        this.type = type;
    }

    /**
     * 0 when the position is not set.
     */
    public float getLocationx() {
        return locationx;
    }

    /**
     * 0 when the position is not set.
     */
    public float getLocationy() {
        return locationy;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
