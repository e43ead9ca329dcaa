/*
 * Plain holder for one drawn shape. The type fixed at construction decides which of the geometry
 * fields mean anything; the others keep their defaults of 0 or null. Colour and geometry are
 * filled in through the setters afterwards and read back through the getters.
 */
package com.zalrivan.app.iart_school.weigets.drawimg;

import android.graphics.Path;
import android.graphics.Rect;

/**
 * One shape drawn on the image, in its colour. type 0 is a rectangle (mRect), 1 a circle
 * (circleX, circleY, raduis), 2 an arrow (startX/startY to endX/endY), 3 a freehand path (path).
 * Only the fields of its own type are set.
 */
public class DrawBean {

    /**
     * Fixed for the bean's lifetime, so a shape of another kind needs a new bean.
     */
    private final int type;
    private int color;
    /**
     * Used only by the freehand type; it stays null for the other types.
     */
    private Path path;
    private int circleX;
    private int circleY;
    private int raduis;
    /**
     * Used only by the rectangle type; it stays null for the other types.
     */
    private Rect mRect;
    /**
     * The start and end points are read only for the arrow type.
     */
    private int startX;
    private int startY;
    private int endX;
    private int endY;

    public DrawBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Returns the stored Path object itself, so changes made through it are seen by every reader
     * of this bean.
     */
    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public int getCircleX() {
        return circleX;
    }

    public void setCircleX(int circleX) {
        this.circleX = circleX;
    }

    public int getCircleY() {
        return circleY;
    }

    public void setCircleY(int circleY) {
        this.circleY = circleY;
    }

    public int getRaduis() {
        return raduis;
    }

    public void setRaduis(int raduis) {
        this.raduis = raduis;
    }

    public Rect getmRect() {
        return mRect;
    }

    public void setmRect(Rect mRect) {
        this.mRect = mRect;
    }

    public int getStartX() {
        return startX;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public int getStartY() {
        return startY;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }

    public int getEndX() {
        return endX;
    }

    public void setEndX(int endX) {
        this.endX = endX;
    }

    public int getEndY() {
        return endY;
    }

    public void setEndY(int endY) {
        this.endY = endY;
    }
}
