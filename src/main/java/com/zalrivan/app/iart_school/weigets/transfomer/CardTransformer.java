/*
 * Gives ViewPager pages a card effect by shrinking their height and fading them as they move away
 * from the centre; the width is never scaled.
 */
package com.zalrivan.app.iart_school.weigets.transfomer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 页面
 */
public class CardTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.7f;

    public CardTransformer() {

    }

    @Override
    public void transformPage(View view, float position) {
        if (position < -1 || position > 1) {
            //滑动的过程中第一页向左，第二页设置了一次，滑动的过程中第四页向右，倒数第二页设置了一次，这里是fragment这一页的左边page和右边第二页的page，所以scale应该为最小
            view.setAlpha(MIN_ALPHA);
            view.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            //滑动过程或停止状态中的第一页，中间三页
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Height shrinks linearly by 20% per page of offset, so position -0.5 gives scaleY
            // 0.9.
            if (position < 0) {
                //滑动过程中的左边page，从上往下缩放
                view.setScaleY(position * 0.2f + 1);
            } else {
                //滑动过程中的右边page，从下往上缩放
                view.setScaleY(1 - position * 0.2f);
            }

            // Alpha maps scaleFactor from the range 0.8 to 1 onto 0.7 to 1, so position 0.1 gives
            // 0.85 and any offset of 0.2 or more gives 0.7.
            view.setAlpha(((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA) + MIN_ALPHA);
        }
    }

}
