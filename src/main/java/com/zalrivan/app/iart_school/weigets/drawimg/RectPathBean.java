/*
 * Pairs a rectangle with a colour value. The setter stores the given Rect reference itself.
 */
package com.zalrivan.app.iart_school.weigets.drawimg;

import android.graphics.Rect;

public class RectPathBean {

    private Rect mRect;
    private int color;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Rect getmRect() {
        return mRect;
    }

    public void setmRect(Rect mRect) {
        this.mRect = mRect;
    }
}
