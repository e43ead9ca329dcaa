/*
 * Stand-in for the YXing scanner library (com.yxing), which no registry serves to this build:
 * only the members this app calls, written from its callers.
 */
package com.yxing.bean;

/**
 * Scan area on the screen, in pixels.
 */
public class ScanRect {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ScanRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
