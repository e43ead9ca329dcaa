package com.zalrivan.app.iart_school.weigets.customview;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Tab indicator of a fixed-width line with round ends under the selected title. Unless a corner
 * radius is given with setRoundRadius, the radius follows the line height (half of it), so the
 * ends stay fully round whatever the height.
 */
public class RoundIndicaor extends LinePagerIndicator {

    private boolean customRadius;

    public RoundIndicaor(Context context) {
        super(context);
        setMode(MODE_EXACTLY);
        float density = context.getResources().getDisplayMetrics().density;
        setLineHeight(3 * density);
    }

    @Override
    public void setLineHeight(float lineHeight) {
        super.setLineHeight(lineHeight);
        if (!customRadius) {
            super.setRoundRadius(lineHeight / 2f);
        }
    }

    @Override
    public void setRoundRadius(float roundRadius) {
        customRadius = true;
        super.setRoundRadius(roundRadius);
    }
}
