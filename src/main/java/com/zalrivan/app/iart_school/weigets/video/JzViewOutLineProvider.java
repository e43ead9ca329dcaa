/*
 * Clips a view to a rounded rectangle with the radius given at construction, using the view's own
 * bounds from 0,0 to its width and height rather than its screen position.
 */
package com.zalrivan.app.iart_school.weigets.video;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class JzViewOutLineProvider extends ViewOutlineProvider {
   private float mRadius;//圆角半径

   public JzViewOutLineProvider(float radius){
       this.mRadius = radius;
   }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        //设置圆角
        Rect selfRect = new Rect(0,0,view.getWidth(),view.getHeight());
        outline.setRoundRect(selfRect,mRadius);
    }
}
